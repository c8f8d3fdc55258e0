/*
 * Blurs the shared background bitmap by the seek bar value and shows it in all five cascade images
 * and the framed preview. While dragging, only the radius is stored on the activity; the blur and
 * the image updates run once, on release.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.widget.SeekBar;

import miterix.Photo.Collage.Editor.PhotoEditor.TextureApplication;

class BitmapFilterSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    BitmapFilterSeekListener(Pcecadnameacts act) {
        this.activity = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        activity.blurRadius = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A radius of 0 is stored as 1 and the unblurred background is used directly, so
        // createBlurredBitmap is not called with 0 here.
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.thumbnailBitmap = TextureApplication.backgroundBitmap;
        } else {
            activity.thumbnailBitmap = activity.createBlurredBitmap(TextureApplication.backgroundBitmap, (float) activity.blurRadius);
        }
        activity.cascadeImage1.setImageBitmap(activity.thumbnailBitmap);
        activity.cascadeImage2.setImageBitmap(activity.thumbnailBitmap);
        activity.cascadeImage3.setImageBitmap(activity.thumbnailBitmap);
        activity.cascadeImage4.setImageBitmap(activity.thumbnailBitmap);
        activity.cascadeImage5.setImageBitmap(activity.thumbnailBitmap);

        // applyFrame runs after the five images are set, so the preview is built from the same
        // thumbnailBitmap.
        activity.applyFrame(activity.previewImage, activity.frameResId, activity.thumbnailBitmap);
    }
}
