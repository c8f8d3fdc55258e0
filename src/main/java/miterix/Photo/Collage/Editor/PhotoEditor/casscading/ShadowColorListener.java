/*
 * Applies seek bar progress as the alpha of the text editor's shadow, keeping the red, green and
 * blue of the activity's shadowColor.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    ShadowColorListener(Pcecadnameacts act) {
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
        // Each change sets the whole layer again, with radius 0.01 and offset 3 px left and 3 px
        // down, so only alpha follows the bar.
        activity.textEditor.setShadowLayer(0.01f, -3, 3, Color.argb(i, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
