/*
 * Click listener that passes EditTool.categoryFive to the scrapbook editor's sticker adapter
 * through setResIds on each click.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import android.view.View;


class SecondToolClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

    SecondToolClickListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
    public void onClick(View v) {
		pcescrapbokcollagenams.stickerAdapter.setResIds(EditTool.categoryFive);
	}
}
