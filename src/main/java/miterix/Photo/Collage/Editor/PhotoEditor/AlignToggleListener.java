/*
 * Handles the text-alignment button of the text dialog. Each click moves the editor's zoomLevel
 * field one step through the states 1, 2 and 3. It then sets the matching gravity on the text
 * preview and the matching icon on textLayerButton.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener implements View.OnClickListener
{
	CollageEditorActivity editor;

	AlignToggleListener(CollageEditorActivity collageeditoractivity)
	{
		super();
		editor = collageeditoractivity;
	}


	public void onClick(View v)
	{
		// Every tool button is reset to the plain selector, and only textLayerButton gets the
		// highlight color, which marks alignment as the active tool.
		editor.colorTapView.setBackgroundResource(R.drawable.nobtnselctors);
		editor.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.textLayerButton.setBackgroundResource(R.color.backpintpaint);
		editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		// cycles center -> left -> right -> center
        if (editor.zoomLevel == 1)
        {
            editor.zoomLevel = 2;
            editor.textPreview.setGravity(Gravity.LEFT);
            editor.textLayerButton.setImageResource(R.drawable.lftxt);
        }
        else if (editor.zoomLevel == 2)
        {
            editor.zoomLevel = 3;
            editor.textPreview.setGravity(Gravity.RIGHT);
            editor.textLayerButton.setImageResource(R.drawable.fntright);
        }
        else if (editor.zoomLevel == 3)
        {
            editor.zoomLevel = 1;
            editor.textPreview.setGravity(Gravity.CENTER);
            editor.textLayerButton.setImageResource(R.drawable.fntmidls);
        }
	}
}
