/*
 * Confirms the photo editor's text: empty text only shows a toast and leaves the dialog open.
 * Otherwise the text view stops taking focus, colorOkButton is highlighted, the keyboard is
 * hidden, and the view is captured as a bitmap and added to the sticker view as a DrawableSticker
 * before the dialog is dismissed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class TextConfirmClickListener implements View.OnClickListener {
    final Pcephotoeditornameca pcephotoeditornameca;

    TextConfirmClickListener(Pcephotoeditornameca editor) {
      this.pcephotoeditornameca = editor;
    }
    public void onClick(View v) {
		// Returning here leaves the dialog and all tab states as they were.
		if (this.pcephotoeditornameca.textView.getText().toString().length() == 0) {
			Toast.makeText(pcephotoeditornameca, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		// Focus is turned off so the text can no longer be edited once it has been captured.
		pcephotoeditornameca.textView.setFocusableInTouchMode(false);
		pcephotoeditornameca.textView.setFocusable(false);
		pcephotoeditornameca.textView.clearFocus();
		pcephotoeditornameca.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.colorOkButton.setBackgroundResource(R.color.backpintpaint);
		Pcephotoeditornameca.hideKeyboard(pcephotoeditornameca, pcephotoeditornameca.textView);
		// The captured bitmap's size becomes the sticker's bounds, since DrawableSticker uses the
		// drawable's intrinsic size.
		BitmapDrawable drawable = new BitmapDrawable(pcephotoeditornameca.getResources(), Pcephotoeditornameca.captureView(pcephotoeditornameca.textView));
		pcephotoeditornameca.stickerView.addSticker(new DrawableSticker(drawable));
		// Dismissed only after the sticker is added, so the text view is still available for
		// capture.
		pcephotoeditornameca.textDialog.dismiss();
	}
}
