/*
 * Turns a tap on a colour swatch into an onSelectionChanged call, parsing the hex string at the
 * index kept as the view's id in ThumbnailStrip's colour table.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
	private final ToolCallback listener;
	private final ImageView view;
	ColorClickListener(ToolCallback listener, ImageView view){
		this.listener = listener;
		this.view = view;
	}
	//delegates to callback
	@Override
	public void onClick(View v) {
		listener.onSelectionChanged(Color.parseColor(ThumbnailStrip.colorHexes[view.getId()]));
		
	}

}
