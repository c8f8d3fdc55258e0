package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryFive.
 */
class FifthModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    FifthModeClickListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    FifthModeClickListener(CollageEditorActivity collage) {
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }

    @Override
    public void onClick(View view)
    {
        if (collage != null) {
            collage.stickerAdapter.setItems(EditTool.categoryFive);
            return;
        }
        activity.stickerAdapter.setItems(EditTool.categoryFive);
    }
}
