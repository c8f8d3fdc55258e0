/*
 * Closes the dialog passed at construction on every click of the bound view; the CreationsActivity
 * reference is kept, but onClick uses only the dialog itself.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickI implements View.OnClickListener {
    private final Dialog dialog;
    final CreationsActivity activity;

    DismissDialogClickI(CreationsActivity creationsActivity, Dialog dialog) {
        this.activity = creationsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
