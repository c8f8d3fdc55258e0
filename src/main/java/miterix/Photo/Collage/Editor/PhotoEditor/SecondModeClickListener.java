package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryTwo.
 */
class SecondModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    SecondModeClickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onClick(View view)
    {
        This.stickerAdapter.setItems(EditTool.categoryTwo);
    }
}
