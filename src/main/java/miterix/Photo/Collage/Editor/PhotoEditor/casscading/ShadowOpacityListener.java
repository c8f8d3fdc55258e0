/*
 * As the opacity slider moves, the text shadow is applied again. The slider position becomes the
 * alpha, and the red, green and blue come from the stored shadow color.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowOpacityListener implements SeekBar.OnSeekBarChangeListener {

    final Pcephotoeditornameca photoEditor;

    ShadowOpacityListener(Pcephotoeditornameca photoEditor) {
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
        // The blur and offset match ShadowColorPickListener, so only the alpha changes. For
        // example, progress 0 makes the shadow fully transparent, and the stored color's alpha is
        // ignored.
        this.photoEditor.textView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.photoEditor.shadowColor), Color.green(this.photoEditor.shadowColor), Color.blue(this.photoEditor.shadowColor)));
    }
}
