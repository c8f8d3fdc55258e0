/*
 * Sets the collage view's brush size from the seek bar with a floor of 10, for either the frame
 * editor or the collage editor.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final PhotoEditorActivity activity;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    BrushSizeSeekListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // The collage branch clamps with Math.max and records the size nowhere else.
        if (collage != null) {
            collage.collageView.setBrushSize(Math.max(10, progress));
            return;
        }
        // Progress below 10 is raised to 10, so dragging to 3 gives brush size 10; the frame
        // editor also keeps the value in colorIndex.
        if (progress < 10)
        {
            progress = 10;
        }
        activity.colorIndex = progress;
        activity.collageView.setBrushSize(activity.colorIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    BrushSizeSeekListener(CollageEditorActivity collage) {
        // Passes a null frame editor so that only collage is set.
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }
}
