/*
 * Click listener for the photo editor's text panel that marks backColorTab as selected, hides the
 * keyboard and shows the color grid together with the background layout. The grid gets a new
 * IconAdapter over EditTool.colors, stored as the editor's textureAdapter, while the text, palette
 * and style grids and the shadow layout are hidden.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class PanelResetClickListener implements View.OnClickListener {
    final Pcephotoeditornameca pcephotoeditornameca;

    PanelResetClickListener(Pcephotoeditornameca editor) {
      this.pcephotoeditornameca = editor;
    }
    public void onClick(View v) {
		pcephotoeditornameca.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.backColorTab.setBackgroundResource(R.color.backpintpaint);
		pcephotoeditornameca.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
		// Hidden before the panels change so the keyboard does not cover them.
		Pcephotoeditornameca.hideKeyboard(pcephotoeditornameca, pcephotoeditornameca.textView);
		pcephotoeditornameca.textGrid.setVisibility(View.GONE);
		pcephotoeditornameca.colorPaletteGrid.setVisibility(View.GONE);
		pcephotoeditornameca.colorGrid.setVisibility(View.VISIBLE);
		pcephotoeditornameca.styleGrid.setVisibility(View.GONE);
		pcephotoeditornameca.backgroundLayout.setVisibility(View.VISIBLE);
		pcephotoeditornameca.shadowLayout.setVisibility(View.GONE);
		// Rebuilt on every click; the editor is passed both as the first and last constructor
		// argument.
		pcephotoeditornameca.textureAdapter = new IconAdapter(pcephotoeditornameca, R.layout.loadxasdc1, EditTool.colors, pcephotoeditornameca);
		pcephotoeditornameca.colorGrid.setAdapter(pcephotoeditornameca.textureAdapter);
	}
}
