package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.ResourceArrays;

/**
 * Swaps the fifth item set into the shared sticker adapter, reusing the same adapter.
 */
class FifthToolClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

	FifthToolClickListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
	public void onClick(View v) {
		pcescrapbokcollagenams.stickerAdapter.setItems(ResourceArrays.fifthToolItems);
	}
}
