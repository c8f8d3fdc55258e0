/*
 * Dismisses the given dialog when the bound view in PhotoEditorActivity is clicked; dismiss,
 * unlike cancel, does not run the dialog's cancel listener.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final PhotoEditorActivity activity;
    private final Dialog dialog;

    DismissClickListener2(PhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
