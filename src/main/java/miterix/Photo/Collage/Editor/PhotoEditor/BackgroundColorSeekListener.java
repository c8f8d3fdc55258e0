package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Applies the bar's progress as alpha to the background colour picked last.
 */
class BackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final PhotoEditorActivity This;

    BackgroundColorSeekListener(PhotoEditorActivity This)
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
        // Only the alpha comes from progress. The red, green and blue stay from backgroundColor: 0
        // is transparent and 255 is opaque.
        This.textView.setBackgroundColor(Color.argb(arg1, Color.red(This.backgroundColor), Color.green(This.backgroundColor), Color.blue(This.backgroundColor)));
    }
}
