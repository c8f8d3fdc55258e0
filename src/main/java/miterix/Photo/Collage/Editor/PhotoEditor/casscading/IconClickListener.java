/*
 * Forwards a tap on an IconAdapter cell to its ToolCallback as onSpacingChanged, passing the
 * ImageView id that IconAdapter set to that cell's int value.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.widget.ImageView;

class IconClickListener implements View.OnClickListener {
	
	private final ImageView imageView;
	final IconAdapter adapter;
	
	IconClickListener(IconAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}
	
	@Override
	public void onClick(View v) {
		// pass the clicked item's id to the callback
		adapter.listener.onSpacingChanged(imageView.getId());
	}
}
