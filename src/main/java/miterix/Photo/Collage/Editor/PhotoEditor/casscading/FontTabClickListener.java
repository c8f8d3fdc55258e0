package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * Handles taps on the font tab: highlights it, resets the six other tabs, hides the keyboard for
 * the text editor, shows only the font grid with both extra panels hidden, and fills the grid with
 * a new FontAdapter over the activity's font paths. The activity itself acts as the callback.
 */
class FontTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;
    FontTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.textInputTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.color.backpintpaint);
        activity.patternTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.toolBTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);

        Pcecadnameacts.hideKeyboard(activity, activity.textEditor);

        activity.textFontGrid.setVisibility(View.VISIBLE);
        activity.toolGrid.setVisibility(View.GONE);
        activity.extraGrid.setVisibility(View.GONE);
        activity.shapeGrid.setVisibility(View.GONE);

        activity.extraPanel.setVisibility(View.GONE);
        activity.shapePanel.setVisibility(View.GONE);

        // A new adapter is built on every tap, so each tap inflates every cell and reloads every
        // font again.
        activity.fontAdapter = new FontAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        activity.textFontGrid.setAdapter(activity.fontAdapter);
    }
}
