package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryFive.
 */
class FifthModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    FifthModeClickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onClick(View view)
    {
        This.stickerAdapter.setItems(EditTool.categoryFive);
    }
}
