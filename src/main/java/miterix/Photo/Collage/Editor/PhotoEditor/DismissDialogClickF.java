/*
 * Dismisses the captured dialog whenever the bound view is clicked; onClick reads only the dialog,
 * leaving the stored HomeActivity reference unused there.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickF implements View.OnClickListener {
    private final Dialog dialog;
    final HomeActivity activity;

    DismissDialogClickF(HomeActivity homeActivity, Dialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
