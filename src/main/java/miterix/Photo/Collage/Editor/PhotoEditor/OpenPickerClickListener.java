/*
 * Closes the dialog and starts PhotoPickerActivity for a result, which returns to the activity
 * under request code 105.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenPickerClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    private final Dialog dialog;


    OpenPickerClickListener(CollageEditorActivity photoEditorActivity, Dialog dialog) {
        this.activity = photoEditorActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        // Dismissing before starting the picker means the dialog is gone when the activity comes
        // back.
        this.activity.startActivityForResult(new Intent(this.activity, PhotoPickerActivity.class), 105);
    }
}
