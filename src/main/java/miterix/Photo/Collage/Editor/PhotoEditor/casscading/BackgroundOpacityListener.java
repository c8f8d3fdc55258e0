package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {

    final Pcephotoeditornameca photoEditor;

    BackgroundOpacityListener(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    /**
     * Progress becomes the alpha, so the bar should stay within 0..255. RGB comes from
     * backgroundColor, which must hold the picked colour.
     */
    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
        this.photoEditor.textView.setBackgroundColor(Color.argb(arg1, Color.red(this.photoEditor.backgroundColor), Color.green(this.photoEditor.backgroundColor), Color.blue(this.photoEditor.backgroundColor)));
    }
}
