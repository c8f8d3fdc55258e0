/*
 * On tap, passes the EditTool categoryTwo list to the activity's sticker adapter through
 * setResIds, so button C is bound to category two.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

class PresetCClickListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	PresetCClickListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {

		activity.stickerAdapter.setResIds(miterix.Photo.Collage.Editor.PhotoEditor.EditTool.categoryTwo);
	}
}
