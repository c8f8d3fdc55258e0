package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the text shadow's alpha from the bar and keeps the shadow colour picked last.
 */
class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final PhotoEditorActivity This;

    ShadowSeekListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0)
    {

    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0)
    {

    }

    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2)
    {
        // The radius and offset match ShadowColorPickListener, so both handlers draw the same
        // shadow: left 3 and down 3.
        This.textView.setShadowLayer(0.01f, -3, 3, Color.argb(arg1, Color.red(This.shadowColor), Color.green(This.shadowColor), Color.blue(This.shadowColor)));
    }
}
