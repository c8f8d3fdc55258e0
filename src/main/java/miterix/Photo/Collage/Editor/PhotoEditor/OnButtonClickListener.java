/*
 * Forwards a click on the frame-selection screen to FrameSelectActivity.showPromoDialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

class OnButtonClickListener implements View.OnClickListener {
    final FrameSelectActivity home;

    OnButtonClickListener(FrameSelectActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        this.home.showPromoDialog();
    }
}
