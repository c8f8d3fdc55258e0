/*
 * Forwards a tap on a texture thumbnail to the tool callback as onLevelChanged, passing the
 * resource id from AltThumbnailStrip's image table at the index held in the view's id.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.widget.ImageView;

class AltDrawableClickListener implements View.OnClickListener {
	
	private final ToolCallback listener;
	private final ImageView view;
	AltDrawableClickListener(ToolCallback listener, ImageView view){
		this.listener = listener;
		this.view = view;
	}
	//delegates to callback
	@Override
	public void onClick(View v) {
		listener.onLevelChanged(AltThumbnailStrip.imageIds[view.getId()]);
		
	}

}
