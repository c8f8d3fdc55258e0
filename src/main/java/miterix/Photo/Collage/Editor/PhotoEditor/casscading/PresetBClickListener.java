/*
 * On tap, passes the EditTool categoryFive list to the activity's sticker adapter through
 * setResIds, so button B is bound to category five.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

class PresetBClickListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	PresetBClickListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		activity.stickerAdapter.setResIds(miterix.Photo.Collage.Editor.PhotoEditor.EditTool.categoryFive);
	}
}
