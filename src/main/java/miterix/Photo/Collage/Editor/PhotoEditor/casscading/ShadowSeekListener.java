/*
 * Applies the seek bar's value as the alpha of the scrapbook text's shadow, keeping the stored
 * shadow colour's red, green and blue.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Alpha of the text shadow in the scrapbook's text dialog.
 */
class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams editor;

    ShadowSeekListener(Pcescrapbokcollagenams editor) {
        this.editor = editor;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 128 on a stored opaque red gives argb(128, 255, 0, 0), a
        // half-transparent red shadow. The stored shadowColor itself is not changed.
        editor.textView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.shadowColor),
                Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
