/*
 * On click, loads EditTool.categoryFive into the activity's sticker adapter, replacing whatever
 * list another tool listener set.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;

class EmojiToolClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    EmojiToolClickListener(Pcecadnameacts act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setResIds(EditTool.categoryFive);
    }
}
