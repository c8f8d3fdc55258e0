package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryThree.
 */
class ThirdModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    ThirdModeClickListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    ThirdModeClickListener(CollageEditorActivity collage) {
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }

    @Override
    public void onClick(View view)
    {
        if (collage != null) {
            collage.stickerAdapter.setItems(EditTool.categoryThree);
            return;
        }
        activity.stickerAdapter.setItems(EditTool.categoryThree);
    }
}
