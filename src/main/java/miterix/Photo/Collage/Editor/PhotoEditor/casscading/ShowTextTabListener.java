/*
 * Switches the photo editor to its font panel. The style tab is highlighted and the six other tab
 * buttons are reset. The keyboard is hidden, textGrid is shown, and the palette, color and style
 * grids and the background and shadow layouts are hidden. textGrid is then filled with a
 * FontAdapter over the editor's fontPaths.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class ShowTextTabListener implements View.OnClickListener {

    final Pcephotoeditornameca photoEditor;

    ShowTextTabListener(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        this.photoEditor.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        // styleTab is the only tab given backpintpaint, which the sibling listeners use to mark
        // the active tab.
        this.photoEditor.styleTab.setBackgroundResource(R.color.backpintpaint);
        this.photoEditor.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.photoEditor.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.photoEditor.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.photoEditor.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.photoEditor.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(this.photoEditor, this.photoEditor.textView);
        // textGrid is the single view made visible here, so any panel opened by another tab is
        // closed.
        this.photoEditor.textGrid.setVisibility(View.VISIBLE);
        this.photoEditor.colorPaletteGrid.setVisibility(View.GONE);
        this.photoEditor.colorGrid.setVisibility(View.GONE);
        this.photoEditor.styleGrid.setVisibility(View.GONE);
        this.photoEditor.backgroundLayout.setVisibility(View.GONE);
        this.photoEditor.shadowLayout.setVisibility(View.GONE);
        // A new FontAdapter is built on every click and stored in colorAdapter, replacing the
        // earlier one. The editor is passed as both the first and the last argument.
        this.photoEditor.colorAdapter = new FontAdapter(this.photoEditor, R.layout.loadasdz1, this.photoEditor.fontPaths, this.photoEditor);
        this.photoEditor.textGrid.setAdapter(this.photoEditor.colorAdapter);
    }
}
