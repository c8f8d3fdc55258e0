package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryThree.
 */
class ThirdModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    ThirdModeClickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onClick(View view)
    {
        This.stickerAdapter.setItems(EditTool.categoryThree);
    }
}
