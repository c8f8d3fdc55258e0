package miterix.Photo.Collage.Editor.PhotoEditor;

import android.widget.SeekBar;

/**
 * Sets the brush size from the bar, but never below 10.
 */
class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final PhotoEditorActivity This;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    BrushSizeSeekListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2)
    {
        if (collage != null) {
            collage.collageView.setBrushSize(Math.max(10, arg1));
            return;
        }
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

    BrushSizeSeekListener(CollageEditorActivity collage) {
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0)
    {

    }
}
