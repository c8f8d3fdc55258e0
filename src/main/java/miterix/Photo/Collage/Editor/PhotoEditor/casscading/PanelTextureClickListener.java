/*
 * Click listener for the photo editor's text panel that marks colorTab as selected, hides the
 * keyboard and shows only the color palette grid. The grid gets a new ToolAdapter over
 * EditTool.colors, stored as the editor's styleAdapter, while the text, color and style grids and
 * the background and shadow layouts are hidden.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class PanelTextureClickListener implements View.OnClickListener {
    final Pcephotoeditornameca pcephotoeditornameca;

    PanelTextureClickListener(Pcephotoeditornameca editor) {
      this.pcephotoeditornameca = editor;
    }
    public void onClick(View v) {
		pcephotoeditornameca.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.colorTab.setBackgroundResource(R.color.backpintpaint);
		pcephotoeditornameca.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
		// Hidden before the panels change so the keyboard does not cover them.
		Pcephotoeditornameca.hideKeyboard(pcephotoeditornameca, pcephotoeditornameca.textView);
		pcephotoeditornameca.textGrid.setVisibility(View.GONE);
		pcephotoeditornameca.colorPaletteGrid.setVisibility(View.VISIBLE);
		pcephotoeditornameca.colorGrid.setVisibility(View.GONE);
		pcephotoeditornameca.styleGrid.setVisibility(View.GONE);
		pcephotoeditornameca.backgroundLayout.setVisibility(View.GONE);
		pcephotoeditornameca.shadowLayout.setVisibility(View.GONE);
		// Rebuilt on every click; the editor is passed both as the first and last constructor
		// argument.
		pcephotoeditornameca.styleAdapter = new ToolAdapter(pcephotoeditornameca, R.layout.loadxasdc1, EditTool.colors, pcephotoeditornameca);
		pcephotoeditornameca.colorPaletteGrid.setAdapter(pcephotoeditornameca.styleAdapter);
	}
}
