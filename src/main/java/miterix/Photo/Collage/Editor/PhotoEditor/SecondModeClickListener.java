package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryTwo.
 */
class SecondModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    SecondModeClickListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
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
        activity.stickerAdapter.setItems(EditTool.categoryTwo);
    }
}
