package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Pceinstacolgnames textEditor;

    TextShadowAlphaListener(Pceinstacolgnames textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    /**
     * Progress becomes the shadow alpha within 0..255, reusing shadowColor's RGB. The 0.01 radius
     * and -3,3 offset are fixed.
     */
    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
        this.textEditor.styledTextView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(arg1, Color.red(this.textEditor.shadowColor), Color.green(this.textEditor.shadowColor), Color.blue(this.textEditor.shadowColor)));
    }
}
