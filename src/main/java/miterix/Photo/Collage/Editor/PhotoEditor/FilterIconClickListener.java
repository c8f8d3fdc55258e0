/*
 * Click handler that switches the owning activity's sticker adapter to EditTool.categoryOne and
 * resets five sticker icon views to fixed drawables, working only through the activity's fields.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

class FilterIconClickListener
		implements
			android.view.View.OnClickListener {

	final CollageEditorActivity owner;

	FilterIconClickListener(CollageEditorActivity photoeditor) {
		owner = photoeditor;
	}

	public void onClick(View view) {
		// Swapping the adapter's items comes first, so the list shows the new category even though
		// the icon updates follow.
		owner.stickerAdapter.setItems(EditTool.categoryOne);
		owner.stickerView1
				.setImageResource(R.drawable.selctorefk);
		owner.stickerView8
				.setImageResource(R.drawable.selctorefadwc);
		owner.stickerView2
				.setImageResource(R.drawable.selctorefadi);
		owner.stickerView5
				.setImageResource(R.drawable.selctorefv);
		owner.stickerView7
				.setImageResource(R.drawable.selctorefe);
	}
}
