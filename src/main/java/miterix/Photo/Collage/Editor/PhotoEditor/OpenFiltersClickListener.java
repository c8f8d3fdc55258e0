/*
 * Closes the sticker options dialog and opens fitersXpoetrasajp1, passing the sticker's tag as the
 * "inputpath" extra.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenFiltersClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;
    private final Dialog dialog;
    private final Object item;

    OpenFiltersClickListener(PhotoEditorActivity activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, fitersXpoetrasajp1.class);
        intent.putExtra("inputpath", ((BitmapSticker) this.item).getTag());
        // The activity receives the result in onActivityResult under request code 101, which stays
        // distinct from the 105 used for the photo picker.
        this.activity.startActivityForResult(intent, 101);
    }
}
