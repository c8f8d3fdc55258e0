/*
 * Turns the typed text into a sticker on the collage when the done button is tapped. Empty text
 * shows a toast and leaves the dialog open. Otherwise the text view is frozen, rendered to a
 * bitmap by measureAndDrawView, added to collageView as a selected sticker and placed, and then
 * the text dialog is dismissed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;

    TextDoneClickListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {

        // Only the length is checked, so text made only of spaces passes.
        if (activity.textView.getText().toString().length() == 0)
        {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
                    .show();
        }
        else
        {
            // Making the field unfocusable and clearing focus stops further edits to the text
            // being committed.
            activity.textView.setFocusableInTouchMode(false);
            activity.textView.setFocusable(false);
            activity.textView.clearFocus();

            activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            // okButton is the only tool button left highlighted.
            activity.okButton.setBackgroundResource(R.color.backpintpaint);
            PhotoEditorActivity.hideKeyboard(activity, activity.textView);

            activity.collageView.setFreeHandDrawMode(false);
            BitmapSticker textItem = new BitmapSticker(PhotoEditorActivity.measureAndDrawView(activity.textView), activity.getResources());

            activity.collageView.addItem(textItem);
            textItem.setUsePath(false);
            textItem.setSticker(true);
            textItem.setSelected(true);

            // centerPoint holds the collage bitmap's full width and height, not a midpoint; a
            // 1080x1080 canvas passes 1080 and 1080 to placeLastSticker.
            int[] centerPoint = new int[2];
            centerPoint[0] = activity.collageView.getBitmap().getWidth();
            centerPoint[1] = activity.collageView.getBitmap().getHeight();

            activity.collageView.placeLastSticker(activity, true, centerPoint);

            // The view is redrawn with the new sticker before the dialog closes.
            activity.collageView.invalidate();
            activity.textDialog.dismiss();
        }
    }
}
