/*
 * Dismisses the dialog passed in whenever the attached view is clicked; onClick relies on the
 * dialog alone and does not read the stored CreationsActivity reference.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickL implements View.OnClickListener {
    private final Dialog dialog;
    final CreationsActivity activity;

    DismissDialogClickL(CreationsActivity creationsActivity, Dialog dialog) {
        this.activity = creationsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
