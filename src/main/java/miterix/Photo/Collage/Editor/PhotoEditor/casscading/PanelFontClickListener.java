/*
 * Click listener that marks textColorButton as the selected tab, hides the keyboard and shows only
 * the texture grid, filled by a new ToolAdapter over EditTool.colors. The other six tab buttons
 * are reset to the plain selector and the font, color, old, link and border panels are hidden, so
 * one tab and one panel show at a time.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class PanelFontClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

    PanelFontClickListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
    public void onClick(View v) {
		pcescrapbokcollagenams.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.textColorButton.setBackgroundResource(R.color.backpintpaint);
		pcescrapbokcollagenams.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		// Hidden before the grid appears so the keyboard does not cover it.
		Pcescrapbokcollagenams.hideKeyboard(pcescrapbokcollagenams, pcescrapbokcollagenams.textView);
		pcescrapbokcollagenams.fontGrid.setVisibility(View.GONE);
		pcescrapbokcollagenams.textureGrid.setVisibility(View.VISIBLE);
		pcescrapbokcollagenams.colorGrid.setVisibility(View.GONE);
		pcescrapbokcollagenams.oldGrid.setVisibility(View.GONE);
		pcescrapbokcollagenams.linkLayout.setVisibility(View.GONE);
		pcescrapbokcollagenams.borderLayout.setVisibility(View.GONE);
		// A new adapter is created on each click and kept in the editor's backgroundAdapter field.
		pcescrapbokcollagenams.backgroundAdapter = new ToolAdapter(pcescrapbokcollagenams, R.layout.loadxasdc1, EditTool.colors, pcescrapbokcollagenams);
		pcescrapbokcollagenams.textureGrid.setAdapter(pcescrapbokcollagenams.backgroundAdapter);
	}
}
