/*
 * On tap, passes the EditTool categoryOne list to the activity's sticker adapter through
 * setResIds, so button A is bound to category one.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

class PresetAClickListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	PresetAClickListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		activity.stickerAdapter.setResIds(miterix.Photo.Collage.Editor.PhotoEditor.EditTool.categoryOne);
	}
}
