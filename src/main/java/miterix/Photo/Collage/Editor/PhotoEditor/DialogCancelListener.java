/*
 * Click handler that cancels the dialog it was given; unlike dismiss, cancel also fires that
 * dialog's cancel listener if one is set.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

    final EditorActivity activity;

    private final Dialog dialog;

    DialogCancelListener(EditorActivity editorActivity, Dialog dialog) {
        this.activity = editorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
