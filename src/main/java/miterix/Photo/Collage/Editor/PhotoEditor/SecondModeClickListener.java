package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryTwo.
 */
class SecondModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    SecondModeClickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    SecondModeClickListener(CollageEditorActivity collage) {
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }

    @Override
    public void onClick(View view)
    {
        if (collage != null) {
            collage.stickerAdapter.setItems(EditTool.categoryTwo);
            return;
        }
        This.stickerAdapter.setItems(EditTool.categoryTwo);
    }
}
