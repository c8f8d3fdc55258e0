/*
 * Commits the typed text of the text dialog to the collage. If the preview is not empty, it locks
 * the preview and restores the tool highlights. It then renders the preview into a sticker bitmap,
 * adds and places that sticker on the collage view, and closes the dialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener
{
	CollageEditorActivity editor;

	ApplyTextClickListener(CollageEditorActivity collageeditoractivity)
	{
		super();
		editor = collageeditoractivity;
	}


	public void onClick(View v)
	{
		// Only zero length is rejected, so text made only of spaces passes and becomes a sticker.
		// Empty text keeps the dialog open and shows a toast.
		if (editor.textPreview.getText().toString().length() == 0)
		{
			Toast.makeText(editor, "Please Add Text",Toast.LENGTH_SHORT).show();
		}
		else
		{
			editor.textPreview.setFocusableInTouchMode(false);
			editor.textPreview.setFocusable(false);
			editor.textPreview.clearFocus();
			editor.colorTapView.setBackgroundResource(R.drawable.nobtnselctors);
			editor.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
			editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
			editor.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
			editor.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
			editor.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
			editor.okButton.setBackgroundResource(R.color.backpintpaint);
			CollageEditorActivity.hideKeyboard(editor, editor.textPreview);
			editor.collageView.setFreeHandDrawMode(false);
			// the typed text is rendered to a bitmap and added as a sticker
			BitmapSticker sticker = new BitmapSticker(CollageEditorActivity.captureView(editor.textPreview), editor.getResources());
			editor.collageView.addItem(sticker);
			sticker.setUsePath(false);
			sticker.setSelected(true);
			// Placement gets the collage bitmap's width and height, read after addItem has put the
			// new sticker into the view.
			int arrayOfInt[] = { editor.collageView.getBitmap().getWidth(),
					editor.collageView.getBitmap().getHeight() };
			editor.collageView.placeLastSticker(editor, true, arrayOfInt);
			editor.collageView.invalidate();
			editor.textEditDialog.dismiss();

		}
	}
}
