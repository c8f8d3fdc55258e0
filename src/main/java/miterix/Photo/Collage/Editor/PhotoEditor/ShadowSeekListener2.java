/*
 * Updates the text preview's shadow as the bar moves, using the bar progress as the alpha of
 * editor.shadowColor.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener2 implements SeekBar.OnSeekBarChangeListener
{
	CollageEditorActivity editor;

	ShadowSeekListener2(CollageEditorActivity collageeditoractivity)
	{
		super();
		editor = collageeditoractivity;
	}


	public void onProgressChanged(SeekBar seekbar, int shadowPos, boolean touchActive)
	{
		// Radius and offset are fixed, and only alpha follows the bar; Color.argb takes alpha from
		// 0 to 255. Example: progress 128 with an opaque blue shadowColor gives a half-transparent
		// blue shadow.
		editor.textPreview.setShadowLayer(0.01F, -3F, 3F, Color.argb(shadowPos, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
	}

	public void onStartTrackingTouch(SeekBar seekbar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekbar)
	{
	}
}
