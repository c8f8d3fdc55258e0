/*
 * Handles taps in the frame grid of FrameSelectActivity. Frames at positions 0 and 1 open
 * PhotoEditorActivity at once, and so does a frame whose position is marked unlocked in
 * preferences. Any other frame starts the rewarded-video flow and shows the unlock dialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.MobileAds;

class CollageItemClickListener implements AdapterView.OnItemClickListener {
    final FrameSelectActivity home;

    CollageItemClickListener(FrameSelectActivity home) {
        this.home = home;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions 0 and 1 need no unlock entry and go straight to the editor.
        if (position <= 1) {
            this.home.frameResources = FrameApplication.frameResIds;
            Intent intent = new Intent(this.home, PhotoEditorActivity.class);
            intent.putExtra("PHOTO_TYPE", 20);
            intent.putExtra("COLLAGE", this.home.frameResources[position]);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.home.startActivity(intent);
            return;
        }
        this.home.frameResources = FrameApplication.frameResIds;
        // The position is recorded on the activity before the ad flow starts, so it is still
        // available while the unlock dialog is open.
        this.home.unlockedIndex = position;
        // Unlock state lives in preferences under the position as a string key; for example,
        // position 5 reads key "5". Only the value 1 counts as unlocked, and
        // ThumbnailClickListener reads the same keys.
        if (FrameSelectActivity.preferences.getInt(String.valueOf(position), 0) == 1) {
            Intent intent = new Intent(this.home, PhotoEditorActivity.class);
            intent.putExtra("PHOTO_TYPE", 20);
            intent.putExtra("COLLAGE", this.home.frameResources[position]);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.home.startActivity(intent);
            return;
        }
        try {
            // The activity itself receives the rewarded-video callbacks. The ad is requested
            // before the dialog appears so that it may be ready when ShowVideoAdClickListener
            // checks isLoaded.
            this.home.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.home);
            this.home.rewardedVideoAd.setRewardedVideoAdListener(this.home);
            this.home.loadRewardedAd();
            this.home.showUnlockDialog();
        } catch (Exception e) {
        }
    }
}
