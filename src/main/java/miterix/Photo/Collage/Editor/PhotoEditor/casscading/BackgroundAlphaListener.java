/*
 * Applies seek bar progress as the alpha of the text editor's background, keeping the red, green
 * and blue of the activity's backgroundColor.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    BackgroundAlphaListener(Pcecadnameacts act) {
        this.activity = act;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress goes straight in as alpha, so 0 makes the background fully transparent, 128
        // about half and 255 opaque.
        activity.textEditor.setBackgroundColor(Color.argb(i, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
