package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * Handles taps on the text-input tab: highlights it, resets the six other tabs, and toggles the
 * soft keyboard. The grids and panels are left as they are.
 */
class TextInputClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;
    TextInputClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.textInputTab.setBackgroundResource(R.color.backpintpaint);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.patternTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.toolBTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Pcecadnameacts.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so a tap while the keyboard is open
        // can close it instead of showing it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
