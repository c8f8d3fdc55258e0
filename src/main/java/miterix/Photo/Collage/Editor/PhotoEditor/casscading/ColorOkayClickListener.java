/*
 * Confirms the cascade editor's text dialog. Empty text is refused with a toast and the dialog
 * stays open. Otherwise the text view is captured as a bitmap, added to the sticker view as a new
 * DrawableSticker, and the dialog is dismissed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * OK of the cascade editor's text dialog: the styled text goes onto the sticker view as a picture.
 */
class ColorOkayClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ColorOkayClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty text would produce a blank sticker, so the click returns early and keeps the
        // dialog open.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is cleared before the capture below, which renders the text view as it then looks.
        activity.textEditor.clearFocus();
        activity.toolBTab.setBackgroundResource(R.color.backpintpaint);
        Pcecadnameacts.hideKeyboard(activity, activity.textEditor);
        // The sticker is a snapshot, so later edits to the text view do not change stickers
        // already placed.
        activity.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(activity.getResources(), Pcecadnameacts.captureView(activity.textEditor))));
        activity.texteditorDialog.dismiss();
    }
}
