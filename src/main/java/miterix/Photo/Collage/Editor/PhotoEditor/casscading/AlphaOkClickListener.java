/*
 * Handles the text dialog's OK button. With empty text it shows a toast and stops. Otherwise it
 * clears focus, hides the keyboard and captures the text view as a bitmap with
 * Pcecadnameacts.captureView. The bitmap is added to the sticker view as a DrawableSticker before
 * the dialog is dismissed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;
import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * OK of the scrapbook's text dialog: the styled text goes onto the sticker view as a picture.
 */
class AlphaOkClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams editor;

    AlphaOkClickListener(Pcescrapbokcollagenams editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (editor.textView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        editor.textView.clearFocus();
        editor.okButton.setBackgroundResource(R.color.backpintpaint);
        Pcescrapbokcollagenams.hideKeyboard(editor, editor.textView);
        editor.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(editor.getResources(), Pcecadnameacts.captureView(editor.textView))));
        editor.textDialog.dismiss();
    }
}
