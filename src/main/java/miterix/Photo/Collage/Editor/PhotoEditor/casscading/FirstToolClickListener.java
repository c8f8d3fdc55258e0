package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.ResourceArrays;

/**
 * Swaps the first item set into the shared sticker adapter. The adapter is reused, not rebuilt.
 */
class FirstToolClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

    FirstToolClickListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
    public void onClick(View v) {
		pcescrapbokcollagenams.stickerAdapter.setItems(ResourceArrays.firstToolItems);
	}
}
