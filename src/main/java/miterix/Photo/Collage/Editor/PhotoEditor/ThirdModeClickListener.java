package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditorItems.thirdStickerSet.
 */
class ThirdModeClickListener implements View.OnClickListener
{
    final Xptropldfvbm1 This;

    ThirdModeClickListener(Xptropldfvbm1 This)
    {
        this.This = This;
    }

    @Override
    public void onClick(View view)
    {
        This.stickerAdapter.setItems(EditorItems.thirdStickerSet);
    }
}
