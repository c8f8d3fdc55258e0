package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryFour.
 */
class FourthModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    FourthModeClickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onClick(View view)
    {
        This.stickerAdapter.setItems(EditTool.categoryFour);
    }
}
