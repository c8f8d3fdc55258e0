/*
 * Closes the dialog and opens PhotoPickerActivity for a result. The pick returns to
 * PhotoEditorActivity.onActivityResult with request code 105, which must not collide with the 101
 * used for filters.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;
    private final Dialog dialog;

    OpenGalleryClickListener(PhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, PhotoPickerActivity.class), 105);
    }
}
