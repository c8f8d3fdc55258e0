/*
 * Closes the dialog and opens fitersXpoetrasajp1 for the item's image. It passes the sticker's tag
 * as the "inputpath" extra, waits for a result under request code 101, and then calls
 * activity.showAd.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    private final Dialog dialog;

    private final Object item;


    OpenEditorClickListener(CollageEditorActivity photoEditorActivity, Dialog dialog, Object item) {
        this.activity = photoEditorActivity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, fitersXpoetrasajp1.class);
        // The item must be a BitmapSticker, or this cast throws.
        intent.putExtra("inputpath", ((BitmapSticker) this.item).getTag());
        this.activity.startActivityForResult(intent, 101);
        this.activity.showAd();
    }
}
