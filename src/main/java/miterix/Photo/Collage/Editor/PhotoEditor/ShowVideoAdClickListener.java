/*
 * Handles the watch-video button. Online with an ad ready, it shows the ad and closes the dialog.
 * Online without one, it toasts and requests another load while the dialog stays open for a retry.
 * Offline, it toasts and closes the dialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class ShowVideoAdClickListener implements View.OnClickListener {
    final FrameSelectActivity home;
    private final Dialog dialog;

    ShowVideoAdClickListener(FrameSelectActivity home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (EditorUtils.isNetworkAvailable(this.home.getApplicationContext())) {
            // rewardedVideoAd must already be set; CollageItemClickListener assigns it before
            // calling showUnlockDialog.
            if (this.home.rewardedVideoAd.isLoaded()) {
                this.home.showRewardedAd();
                this.dialog.dismiss();
                return;
            }
            Toast.makeText(this.home.getApplicationContext(), "Opps, Video ADs is not loaded...Please try again...!", Toast.LENGTH_SHORT).show();
            this.home.loadRewardedAd();
            return;
        }
        Toast.makeText(this.home.getApplicationContext(), "Please Check your intertnet Connection first!", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
