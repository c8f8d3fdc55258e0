/*
 * Dismisses the given dialog on a click from the frame-selection screen; dismiss does not fire the
 * dialog's cancel listener.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener2 implements View.OnClickListener {
    final FrameSelectActivity home;
    private final Dialog dialog;

    CancelDialogClickListener2(FrameSelectActivity home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
