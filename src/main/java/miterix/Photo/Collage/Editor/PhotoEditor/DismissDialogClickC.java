/*
 * Dismisses the captured dialog on each click of the view it is attached to; the EditorActivity
 * field is stored but onClick never reads it.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickC implements View.OnClickListener {
    private final Dialog dialog;
    final EditorActivity activity;

    DismissDialogClickC(EditorActivity editorActivity, Dialog dialog) {
        this.activity = editorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
