package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

class StickerTabListener implements View.OnClickListener
{
	CollageEditorActivity editor;

	StickerTabListener(CollageEditorActivity collageeditoractivity)
	{
		super();
		editor = collageeditoractivity;
	}


	public void onClick(View v)
	{
		editor.colorTapView.setBackgroundResource(R.drawable.nobtnselctors);
		editor.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		// highlights the background colour button and resets the rest; only the text colour grid
		// and the link layout are left visible
		editor.backColorButton.setBackgroundResource(R.color.backpintpaint);
		editor.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		CollageEditorActivity.hideKeyboard(editor, editor.textPreview);
		editor.fontGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.textColorGrid.setVisibility(View.VISIBLE);
		editor.styleGrid.setVisibility(View.GONE);
		editor.linkLayout.setVisibility(View.VISIBLE);
		editor.borderLayout.setVisibility(View.GONE);

		// a new adapter over EditTool.colors is built on every click and stored in shadowTool
		editor.shadowTool = new FontAdapter(editor, R.layout.loadxasdc1,
				EditTool.colors, editor);
		editor.textColorGrid.setAdapter(editor.shadowTool);
	}
}
