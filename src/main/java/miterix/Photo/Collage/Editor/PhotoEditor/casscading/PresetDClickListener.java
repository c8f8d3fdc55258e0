/*
 * On tap, passes the EditTool categoryThree list to the activity's sticker adapter through
 * setResIds, so button D is bound to category three.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

class PresetDClickListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	PresetDClickListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {

		activity.stickerAdapter.setResIds(miterix.Photo.Collage.Editor.PhotoEditor.EditTool.categoryThree);
	}
}
