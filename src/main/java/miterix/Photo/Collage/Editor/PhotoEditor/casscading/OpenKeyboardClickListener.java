/*
 * Handles a click on the photo editor's keyboard tab. It marks the image tab as active, resets the
 * six other tab buttons to the plain selector background, and then toggles the soft keyboard
 * through the input method service.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class OpenKeyboardClickListener implements View.OnClickListener {

    final Pcephotoeditornameca photoEditor;

    OpenKeyboardClickListener(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        // backpintpaint is the highlight that the sibling tab listeners also give to whichever tab
        // is active. nobtnselctors is the neutral background.
        this.photoEditor.imageTab.setBackgroundResource(R.color.backpintpaint);
        this.photoEditor.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.photoEditor.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.photoEditor.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.photoEditor.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.photoEditor.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.photoEditor.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) this.photoEditor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
