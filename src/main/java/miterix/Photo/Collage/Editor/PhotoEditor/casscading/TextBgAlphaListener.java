/*
 * As the slider moves, the styled text view's background alpha changes. The text editor's stored
 * background color supplies the red, green and blue.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBgAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Pceinstacolgnames textEditor;

    TextBgAlphaListener(Pceinstacolgnames textEditor) {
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
        // Progress becomes the alpha directly, so it should stay between 0 and 255. For example,
        // progress 255 shows the stored color fully opaque.
        this.textEditor.styledTextView.setBackgroundColor(Color.argb(progress, Color.red(this.textEditor.backgroundColor), Color.green(this.textEditor.backgroundColor), Color.blue(this.textEditor.backgroundColor)));
    }
}
