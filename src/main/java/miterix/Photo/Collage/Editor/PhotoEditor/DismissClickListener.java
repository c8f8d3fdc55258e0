/*
 * Click handler that closes the dialog it was built with and does nothing else.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    private final Dialog dialog;

    DismissClickListener(CollageEditorActivity photoEditorActivity, Dialog dialog) {
        this.activity = photoEditorActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
