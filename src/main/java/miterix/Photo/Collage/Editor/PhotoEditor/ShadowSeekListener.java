/*
 * Reapplies the text shadow with the seek bar's progress as alpha over the RGB of the activity's
 * stored shadowColor.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final PhotoEditorActivity activity;

    ShadowSeekListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Progress 0 makes the shadow fully transparent and 255 makes it opaque; shadowColor
        // itself is not changed.
        activity.textView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
