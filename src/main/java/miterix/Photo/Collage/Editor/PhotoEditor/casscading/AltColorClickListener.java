/*
 * Forwards a tap on a colour thumbnail to the tool callback, parsing the hex string found in
 * AltThumbnailStrip's colour table at the index stored as the view's id.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class AltColorClickListener implements View.OnClickListener {
	
	private final ToolCallback listener;
	private final ImageView view;
	AltColorClickListener(ToolCallback listener, ImageView view){
		this.listener = listener;
		this.view = view;
	}
	//delegates to callback
	@Override
	public void onClick(View v) {
		listener.onSelectionChanged(Color.parseColor(AltThumbnailStrip.colorHexes[view.getId()]));
		
	}

}
