/*
 * Seek bar listener that repaints the scrapbook editor's text view background as its stored
 * backgroundColor, with the bar's progress as the alpha; only progress changes act.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

    BackgroundAlphaSeekListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
    public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The RGB channels come from backgroundColor and progress replaces its alpha, so progress
		// 128 with an opaque red gives a half-transparent red.
		pcescrapbokcollagenams.textView.setBackgroundColor(Color.argb(progress, 
				Color.red(pcescrapbokcollagenams.backgroundColor),
				Color.green(pcescrapbokcollagenams.backgroundColor),
				Color.blue(pcescrapbokcollagenams.backgroundColor)));
	}
}
