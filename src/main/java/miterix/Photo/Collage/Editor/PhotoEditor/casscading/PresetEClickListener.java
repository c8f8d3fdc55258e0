/*
 * On tap, passes the EditTool categoryFour list to the activity's sticker adapter through
 * setResIds, so button E is bound to category four.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

class PresetEClickListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	PresetEClickListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		activity.stickerAdapter.setResIds(miterix.Photo.Collage.Editor.PhotoEditor.EditTool.categoryFour);
	}
}
