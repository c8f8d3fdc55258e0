/*
 * On click, reports the captured ImageView's view id, not a list position, to the ThumbnailAdapter
 * listener's onColorChanged.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.ImageView;

class ViewIdClickListener implements View.OnClickListener
{
	
	private final ImageView imageView;
	final ThumbnailAdapter owner;

	ViewIdClickListener(ThumbnailAdapter adapter, ImageView imageview)
	{
		super();
		this.owner = adapter;
		this.imageView = imageview;
	}

	public void onClick(View view)
	{
		owner.listener.onColorChanged(imageView.getId());
	}
}
