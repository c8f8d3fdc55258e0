package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a sticker on the collage. Empty text only shows a toast, and the
 * dialog stays open.
 */
class TextDoneClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    TextDoneClickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onClick(View v)
    {

        if (This.textView.getText().toString().length() == 0)
        {
            Toast.makeText(This, "Please Add Text", Toast.LENGTH_SHORT)
                    .show();
        }
        else
        {
            // Editing is switched off and focus cleared before the text view is drawn into a
            // bitmap below.
            This.textView.setFocusableInTouchMode(false);
            This.textView.setFocusable(false);
            This.textView.clearFocus();

            This.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
            This.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
            This.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
            This.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            This.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            This.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            This.okButton.setBackgroundResource(R.color.backpintpaint);
            PhotoEditorActivity.hideKeyboard(This, This.textView);

            This.collageView.setFreHandDrawMode(false);
            // The sticker image is taken from the text view as it looks now, so all styling must
            // already be applied.
            BitmapSticker text2 = new BitmapSticker(PhotoEditorActivity.measureAndDrawView(This.textView), This.getResources());

            This.collageView.addItem(text2);
            text2.setUsePath(false);
            text2.setSticker(true);
            text2.setSelected(true);

            int[] centerPoint = new int[2];
            centerPoint[0] = This.collageView.getBitmap().getWidth();
            centerPoint[1] = This.collageView.getBitmap().getHeight();

            This.collageView.placeLastSticker(This, true, centerPoint);

            This.collageView.invalidate();
            // The dialog is dismissed only after the sticker has been added and placed.
            This.textDialog.dismiss();
        }
    }
}
