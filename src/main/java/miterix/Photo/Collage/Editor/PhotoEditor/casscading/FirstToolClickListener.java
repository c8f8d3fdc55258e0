/*
 * Click listener that passes EditTool.categoryOne to the scrapbook editor's sticker adapter
 * through setResIds on each click.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import android.view.View;


class FirstToolClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

    FirstToolClickListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
    public void onClick(View v) {
		pcescrapbokcollagenams.stickerAdapter.setResIds(EditTool.categoryOne);
	}
}
