/*
 * Cancels the given dialog when the bound view is clicked; cancel also fires the dialog's cancel
 * listener, which a plain dismiss would not.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;
    private final Dialog dialog;

    CancelDialogClickListener(PhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
