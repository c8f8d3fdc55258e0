/*
 * Recolors the activity's text preview background as the seek bar moves, using the bar's progress
 * as the alpha over the red, green and blue of activity.backgroundColor; touch start and stop do
 * nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity activity;


    AlphaSeekListener(CollageEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress becomes the alpha and the stored color's own alpha is dropped: backgroundColor
        // 0xFF336699 at progress 128 gives 0x80336699.
        this.activity.textPreview.setBackgroundColor(Color.argb(i, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
