package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.ResourceArrays;

/**
 * Swaps the second item set into the shared sticker adapter. The adapter object stays the same.
 */
class SecondToolClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

    SecondToolClickListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
    public void onClick(View v) {
		pcescrapbokcollagenams.stickerAdapter.setItems(ResourceArrays.secondToolItems);
	}
}
