package miterix.Photo.Collage.Editor.PhotoEditor;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing quick text leaves free-hand drawing, so touches on the collage move items again.
 */
class TextInputWatcher implements TextWatcher {
    final PhotoEditorActivity activity;

    TextInputWatcher(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.collageView.setFreHandDrawMode(false);
    }

    public void afterTextChanged(Editable s) {
    }
}
