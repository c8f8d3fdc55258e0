/*
 * Switches the text editor to its color panel. The background color tool is highlighted and the
 * six other tool buttons are cleared. The keyboard is hidden, colorGrid and colorLayout are shown,
 * and the font, shadow, old style and border views are hidden. colorGrid is then filled with a new
 * IconAdapter over EditTool.colors.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.R;

class ShowFontTabListener implements View.OnClickListener {

    final Pceinstacolgnames textEditor;

    ShowFontTabListener(Pceinstacolgnames textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onClick(View view) {
        this.textEditor.imageTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.styleTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.textColorTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.shadowColorTool.setBackgroundResource(R.drawable.nobtnselctors);
        // This is the only button given the backpintpaint highlight, which is the same marker the
        // other tab listeners use for the active tool.
        this.textEditor.backgroundColorTool.setBackgroundResource(R.color.backpintpaint);
        this.textEditor.textBorderTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.colorOkayTool.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(this.textEditor, this.textEditor.styledTextView);
        this.textEditor.fontGrid.setVisibility(View.GONE);
        this.textEditor.shadowColorGrid.setVisibility(View.GONE);
        // colorGrid is made visible before it gets its adapter, so it shows the new items as soon
        // as setAdapter runs.
        this.textEditor.colorGrid.setVisibility(View.VISIBLE);
        this.textEditor.oldStyleGrid.setVisibility(View.GONE);
        this.textEditor.colorLayout.setVisibility(View.VISIBLE);
        this.textEditor.borderLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and stored in frameAdapter, replacing the earlier
        // one. The editor is passed as both the first and the last argument.
        this.textEditor.frameAdapter = new IconAdapter(this.textEditor, R.layout.loadxasdc1, EditTool.colors, this.textEditor);
        this.textEditor.colorGrid.setAdapter(this.textEditor.frameAdapter);
    }
}
