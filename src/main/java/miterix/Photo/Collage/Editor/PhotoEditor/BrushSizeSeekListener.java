package miterix.Photo.Collage.Editor.PhotoEditor;

import android.widget.SeekBar;

/**
 * Sets the brush size from the bar, but never below 10.
 */
class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final PhotoEditorActivity This;

    BrushSizeSeekListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2)
    {
        int progress = arg1;
        // Progress 4 gives size 10, and progress 25 gives 25.
        if (progress < 10)
        {
            progress = 10;
        }
        This.colorIndex = progress;
        This.collageView.setBrushSize(This.colorIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0)
    {

    }
}
