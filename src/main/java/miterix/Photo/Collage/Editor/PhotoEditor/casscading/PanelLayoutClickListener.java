/*
 * Click listener for the photo editor's text panel that marks shadowColorTab as selected, hides
 * the keyboard and shows the style grid together with the shadow layout. The grid gets a new
 * PatternAdapter over EditTool.colors, stored as the editor's fontAdapter, while the text, palette
 * and color grids and the background layout are hidden.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class PanelLayoutClickListener implements View.OnClickListener {
    final Pcephotoeditornameca pcephotoeditornameca;

    PanelLayoutClickListener(Pcephotoeditornameca editor) {
      this.pcephotoeditornameca = editor;
    }
    public void onClick(View v) {
		pcephotoeditornameca.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.shadowColorTab.setBackgroundResource(R.color.backpintpaint);
		pcephotoeditornameca.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
		// Hidden before the panels change so the keyboard does not cover them.
		Pcephotoeditornameca.hideKeyboard(pcephotoeditornameca, pcephotoeditornameca.textView);
		pcephotoeditornameca.textGrid.setVisibility(View.GONE);
		pcephotoeditornameca.colorPaletteGrid.setVisibility(View.GONE);
		pcephotoeditornameca.colorGrid.setVisibility(View.GONE);
		pcephotoeditornameca.styleGrid.setVisibility(View.VISIBLE);
		pcephotoeditornameca.backgroundLayout.setVisibility(View.GONE);
		pcephotoeditornameca.shadowLayout.setVisibility(View.VISIBLE);
		// Rebuilt on every click; the editor is passed both as the first and last constructor
		// argument.
		pcephotoeditornameca.fontAdapter = new PatternAdapter(pcephotoeditornameca, R.layout.loadxasdc1, EditTool.colors, pcephotoeditornameca);
		pcephotoeditornameca.styleGrid.setAdapter(pcephotoeditornameca.fontAdapter);
	}
}
