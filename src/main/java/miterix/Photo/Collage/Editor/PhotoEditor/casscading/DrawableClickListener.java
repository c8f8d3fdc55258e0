/*
 * Turns a tap on a thumbnail into an onLevelChanged call carrying the large image resource at the
 * view's id index, while the strip itself displays the small one.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.widget.ImageView;

class DrawableClickListener implements View.OnClickListener {
	private final ToolCallback listener;
	private final ImageView view;
	DrawableClickListener(ToolCallback listener, ImageView view){
		this.listener = listener;
		this.view = view;
	}
	//delegates to callback
	@Override
	public void onClick(View v) {
		listener.onLevelChanged(ThumbnailStrip.bigImageIds[view.getId()]);
		
	}

}
