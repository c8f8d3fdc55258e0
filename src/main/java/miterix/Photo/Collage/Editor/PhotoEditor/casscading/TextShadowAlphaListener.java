/*
 * As the slider moves, the styled text's shadow is applied again. The slider position becomes the
 * alpha, and the red, green and blue come from the text editor's stored shadow color.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Pceinstacolgnames textEditor;

    TextShadowAlphaListener(Pceinstacolgnames textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The blur radius and the offset of 3 left and 3 down are the same as the photo editor's
        // shadow listeners. For example, progress 0 hides the shadow.
        this.textEditor.styledTextView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.textEditor.shadowColor), Color.green(this.textEditor.shadowColor), Color.blue(this.textEditor.shadowColor)));
    }
}
