/*
 * Click handler that swaps the category list shown by the frame editor's sticker adapter; unlike
 * its sibling mode listeners it has no collage-editor branch.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Fills the sticker adapter with EditTool.categoryOne.
 */
class FirstModeClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;

    FirstModeClickListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.stickerAdapter.setItems(EditTool.categoryOne);
    }
}
