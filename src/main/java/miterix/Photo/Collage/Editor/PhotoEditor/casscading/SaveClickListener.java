package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;

/**
 * Swaps the sticker grid to the EditTool.categoryOne ids and refreshes it.
 */
class SaveClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;
    SaveClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setResIds(EditTool.categoryOne);
    }
}
