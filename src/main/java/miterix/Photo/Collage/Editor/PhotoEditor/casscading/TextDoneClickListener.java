/*
 * Finishes text entry. Empty text only shows a toast and leaves the dialog open. Otherwise the
 * text view stops taking focus, the color okay tool is highlighted and the others are cleared, and
 * the keyboard is hidden. The styled text is then drawn into a bitmap, added to the sticker view
 * as a DrawableSticker, and the edit dialog is dismissed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class TextDoneClickListener implements View.OnClickListener {

    final Pceinstacolgnames textEditor;

    TextDoneClickListener(Pceinstacolgnames textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onClick(View view) {
        // Only a length of zero is rejected, so text that is just spaces still becomes a sticker.
        if (this.textEditor.styledTextView.getText().toString().length() == 0) {
            Toast.makeText(this.textEditor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is removed before the capture so the view is no longer focused when it is drawn
        // into the bitmap.
        this.textEditor.styledTextView.setFocusableInTouchMode(false);
        this.textEditor.styledTextView.setFocusable(false);
        this.textEditor.styledTextView.clearFocus();
        this.textEditor.imageTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.styleTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.textColorTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.backgroundColorTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.shadowColorTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.textBorderTool.setBackgroundResource(R.drawable.nobtnselctors);
        // colorOkayTool is the only tool highlighted, which marks the done action as the last one
        // used.
        this.textEditor.colorOkayTool.setBackgroundResource(R.color.backpintpaint);
        Pceinstacolgnames.hideKeyboard(this.textEditor, this.textEditor.styledTextView);
        // The sticker holds the bitmap that viewToBitmap returns for the view at this moment,
        // wrapped with the editor's resources so it is scaled for the screen density.
        this.textEditor.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(this.textEditor.getResources(), Pceinstacolgnames.viewToBitmap(this.textEditor.styledTextView))));
        // The dialog is dismissed last, after the sticker has been added from the view's current
        // content.
        this.textEditor.editDialog.dismiss();
    }
}
