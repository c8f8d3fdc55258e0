/*
 * Applies the slider value to the background image only when the user lets go. Each move just
 * records the value on the activity. On release, the thumbnail bitmap is rebuilt from
 * TextureApplication's background bitmap, shown in the cascade view, and framed into the square
 * view with the current frame index.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.widget.SeekBar;

import miterix.Photo.Collage.Editor.PhotoEditor.TextureApplication;

// listener to take progress from slider and adjust the image from a cached bitmap
class ProgressBitmapListener implements SeekBar.OnSeekBarChangeListener {
	final Pceinstacolgnames activity;

	ProgressBitmapListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Zero is stored back as 1 and the background is used as it is, so makeThumbnail is never
		// called with 0. For example, releasing at 0 shows the untouched bitmap, while releasing
		// at 4 calls makeThumbnail(bitmap, 4).
		if (activity.progress == 0) {
			activity.progress = 1;
			activity.thumbBitmap =TextureApplication.backgroundBitmap;
		}
		else {
			activity.thumbBitmap = activity.makeThumbnail(TextureApplication.backgroundBitmap,activity.progress);
		}
		activity.cascadeImageView1.setImageBitmap(activity.thumbBitmap);
		activity.applyFrame(activity.squareImageView,activity.frameIndex,activity.thumbBitmap);

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		activity.progress = progress;
	}
}
