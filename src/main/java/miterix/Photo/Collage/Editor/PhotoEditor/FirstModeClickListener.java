package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryOne.
 */
class FirstModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    FirstModeClickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onClick(View view)
    {
        This.stickerAdapter.setItems(EditTool.categoryOne);
    }
}
