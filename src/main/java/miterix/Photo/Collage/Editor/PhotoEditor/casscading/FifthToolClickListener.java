/*
 * Click listener that passes EditTool.categoryFour to the scrapbook editor's sticker adapter
 * through setResIds on each click.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import android.view.View;


class FifthToolClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

	FifthToolClickListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
	public void onClick(View v) {
		pcescrapbokcollagenams.stickerAdapter.setResIds(EditTool.categoryFour);
	}
}
