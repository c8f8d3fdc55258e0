package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditorItems.fifthStickerSet.
 */
class FifthModeClickListener implements View.OnClickListener
{
    final Xptropldfvbm1 This;

    FifthModeClickListener(Xptropldfvbm1 This)
    {
        this.This = This;
    }

    @Override
    public void onClick(View view)
    {
        This.stickerAdapter.setItems(EditorItems.fifthStickerSet);
    }
}
