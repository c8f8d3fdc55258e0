/*
 * Turns off free-hand drawing on the collage view whenever the watched text changes. Either editor
 * activity can create it; the view is read from that activity's collageView field once, at
 * construction.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing quick text leaves free-hand drawing, so touches on the collage move items again.
 */
class TextInputWatcher implements TextWatcher {
    private final CollageView collageView;

    TextInputWatcher(PhotoEditorActivity activity) {
        this.collageView = activity.collageView;
    }

    TextInputWatcher(CollageEditorActivity activity) {
        this.collageView = activity.collageView;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs on every edit, so the flag is reset at each keystroke.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        collageView.setFreeHandDrawMode(false);
    }

    public void afterTextChanged(Editable s) {
    }
}
