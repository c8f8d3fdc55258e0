package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBgAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Pceinstacolgnames textEditor;

    TextBgAlphaListener(Pceinstacolgnames textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    /**
     * Progress becomes the alpha, so the bar should stay within 0..255. RGB comes from
     * backgroundColor, so that field must hold the picked colour.
     */
    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
        this.textEditor.styledTextView.setBackgroundColor(Color.argb(arg1, Color.red(this.textEditor.backgroundColor), Color.green(this.textEditor.backgroundColor), Color.blue(this.textEditor.backgroundColor)));
    }
}
