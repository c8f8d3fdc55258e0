/*
 * Switches the text dialog to the style grid. It highlights only shadowColorButton, hides the
 * keyboard, and shows styleGrid and borderLayout while hiding the other grids and linkLayout. It
 * then fills styleGrid with a new BackgroundSwatchAdapter over EditTool.colors.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

class FontTabListener implements View.OnClickListener
{
	CollageEditorActivity editor;

	FontTabListener(CollageEditorActivity collageeditoractivity)
	{
		super();
		editor = collageeditoractivity;
	}


	public void onClick(View v)
	{
		editor.colorTapView.setBackgroundResource(R.drawable.nobtnselctors);
		editor.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.shadowColorButton.setBackgroundResource(R.color.backpintpaint);
		editor.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		CollageEditorActivity.hideKeyboard(editor, editor.textPreview);
		editor.fontGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.textColorGrid.setVisibility(View.GONE);
		editor.styleGrid.setVisibility(View.VISIBLE);
		editor.linkLayout.setVisibility(View.GONE);
		editor.borderLayout.setVisibility(View.VISIBLE);

		// A new adapter is built on each click and stored in editor.fontAdapter. The editor
		// instance is passed as both the first and the last argument.
		editor.fontAdapter = new BackgroundSwatchAdapter(editor, R.layout.loadxasdc1, EditTool.colors, editor);
		editor.styleGrid.setAdapter(editor.fontAdapter);
	}
}
