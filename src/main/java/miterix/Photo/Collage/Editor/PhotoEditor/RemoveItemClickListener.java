/*
 * Removes one item from the collage, redraws the view so the item disappears, and cancels the
 * dialog that offered the action.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;
    private final Dialog dialog;
    private final Object item;

    /**
     * The constructor takes the item before the dialog, unlike the other listeners here.
     */
    RemoveItemClickListener(PhotoEditorActivity activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.collageView.removeItem(this.item);
        this.activity.collageView.invalidate();
        this.dialog.cancel();
    }
}
