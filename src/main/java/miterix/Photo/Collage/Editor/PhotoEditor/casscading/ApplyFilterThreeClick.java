/*
 * On a click, sets the sticker adapter's resource IDs to EditTool.categoryThree through setResIds.
 * The editor reference passed in at construction is kept for the listener's lifetime.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;

class ApplyFilterThreeClick implements View.OnClickListener {

    final Pcephotoeditornameca photoEditor;

    ApplyFilterThreeClick(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        this.photoEditor.stickerAdapter.setResIds(EditTool.categoryThree);
    }
}
