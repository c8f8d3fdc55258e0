/*
 * Click listener that marks styleButton as the selected tab, hides the keyboard and shows only the
 * font grid, filled by a new FontAdapter over the editor's fontPaths. The other six tab buttons
 * get the plain selector background and the texture, color, old, link and border panels are
 * hidden, so one tab and one panel show at a time.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class PanelColorClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

    PanelColorClickListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
    public void onClick(View v) {
		pcescrapbokcollagenams.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.styleButton.setBackgroundResource(R.color.backpintpaint);
		pcescrapbokcollagenams.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		// The keyboard is hidden first so it does not cover the grid that opens below.
		Pcescrapbokcollagenams.hideKeyboard(pcescrapbokcollagenams, pcescrapbokcollagenams.textView);
		pcescrapbokcollagenams.fontGrid.setVisibility(View.VISIBLE);
		pcescrapbokcollagenams.textureGrid.setVisibility(View.GONE);
		pcescrapbokcollagenams.colorGrid.setVisibility(View.GONE);
		pcescrapbokcollagenams.oldGrid.setVisibility(View.GONE);
		pcescrapbokcollagenams.linkLayout.setVisibility(View.GONE);
		pcescrapbokcollagenams.borderLayout.setVisibility(View.GONE);
		// A new adapter is built on every click and stored in the editor's fontAdapter field
		// before being set on the grid.
		pcescrapbokcollagenams.fontAdapter = new FontAdapter(pcescrapbokcollagenams, R.layout.loadasdz1, pcescrapbokcollagenams.fontPaths, pcescrapbokcollagenams);
		pcescrapbokcollagenams.fontGrid.setAdapter(pcescrapbokcollagenams.fontAdapter);
	}
}
