/*
 * Rebuilds the text view's background with the seek bar's progress as alpha, keeping the RGB of
 * the activity's stored backgroundColor.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final PhotoEditorActivity activity;

    BackgroundColorSeekListener(PhotoEditorActivity activity)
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
        // Color.argb expects alpha from 0 to 255, so progress 128 over a stored red gives
        // half-transparent red; backgroundColor itself is not changed.
        activity.textView.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
