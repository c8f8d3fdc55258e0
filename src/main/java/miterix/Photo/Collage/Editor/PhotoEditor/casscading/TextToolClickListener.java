/*
 * On click, loads EditTool.categoryFour into the activity's shared sticker adapter, replacing any
 * list another tool listener set.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;

class TextToolClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    TextToolClickListener(Pcecadnameacts act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setResIds(EditTool.categoryFour);
    }
}
