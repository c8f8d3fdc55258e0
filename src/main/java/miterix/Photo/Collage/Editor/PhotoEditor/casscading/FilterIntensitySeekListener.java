/*
 * Seek bar listener that records progress as the editor's cascadeLevel while dragging and, on
 * release, rebuilds previewBitmap from TextureApplication.backgroundBitmap, blurred by that level,
 * and shows it in previewImage.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.widget.SeekBar;

import miterix.Photo.Collage.Editor.PhotoEditor.TextureApplication;

class FilterIntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

   FilterIntensitySeekListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
   }
   public void onStopTrackingTouch(SeekBar seekBar) {
		// Releasing at 0 sets the level to 1 and shows the plain background without a blur. The
		// next release at 1 blurs with radius 1.
		if (pcescrapbokcollagenams.cascadeLevel == 0) {
			pcescrapbokcollagenams.cascadeLevel = 1;
			pcescrapbokcollagenams.previewBitmap = TextureApplication.backgroundBitmap;
		} else {
			// Any level of 1 or more is the blur radius, so releasing at 5 shows the background
			// blurred with 5.
			pcescrapbokcollagenams.previewBitmap = pcescrapbokcollagenams.blurBitmap(TextureApplication.backgroundBitmap, pcescrapbokcollagenams.cascadeLevel);
		}
		pcescrapbokcollagenams.previewImage.setImageBitmap(pcescrapbokcollagenams.previewBitmap);
	}
   public void onStartTrackingTouch(SeekBar seekBar) {
   }
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only stored while dragging, so blurBitmap runs once per release rather than on every
		// progress step.
		pcescrapbokcollagenams.cascadeLevel = progress;
	}
}
