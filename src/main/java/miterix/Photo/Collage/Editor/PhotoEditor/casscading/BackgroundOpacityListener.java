/*
 * As the opacity slider moves, the text background is tinted again. The slider position becomes
 * the alpha, and the red, green and blue come from the stored background color.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {

    final Pcephotoeditornameca photoEditor;

    BackgroundOpacityListener(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the alpha as it is, so it should stay between 0 and 255. For
        // example, progress 128 on a stored pure red gives argb(128,255,0,0), and the stored
        // color's own alpha is dropped.
        this.photoEditor.textView.setBackgroundColor(Color.argb(progress, Color.red(this.photoEditor.backgroundColor), Color.green(this.photoEditor.backgroundColor), Color.blue(this.photoEditor.backgroundColor)));
    }
}
