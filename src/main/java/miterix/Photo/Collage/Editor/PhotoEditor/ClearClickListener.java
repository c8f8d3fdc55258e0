/*
 * Click handler for a dialog button that removes the given item from the activity's collage view,
 * redraws the view and closes the dialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    private final Object item;
    private final Dialog dialog;


    ClearClickListener(CollageEditorActivity photoEditorActivity, Object obj, Dialog dialog) {
        this.activity = photoEditorActivity;
        this.item = obj;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.activity.collageView.removeItem(this.item);
        // Removing the item does not repaint by itself; invalidate makes the view draw again
        // without it.
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
