/*
 * Switches the text editor to its pattern panel. The shadow color tool is highlighted and the six
 * other tool buttons are cleared. The keyboard is hidden, oldStyleGrid and borderLayout are shown,
 * and the font, shadow color, color grid and color layout views are hidden. oldStyleGrid is then
 * filled with a PatternAdapter built over EditTool.colors.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.R;

class ShowStickerTabListener implements View.OnClickListener {

    final Pceinstacolgnames textEditor;

    ShowStickerTabListener(Pceinstacolgnames textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onClick(View view) {
        this.textEditor.imageTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.styleTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.textColorTool.setBackgroundResource(R.drawable.nobtnselctors);
        // Only shadowColorTool gets the backpintpaint highlight; every other tool gets the neutral
        // nobtnselctors background.
        this.textEditor.shadowColorTool.setBackgroundResource(R.color.backpintpaint);
        this.textEditor.backgroundColorTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.textBorderTool.setBackgroundResource(R.drawable.nobtnselctors);
        this.textEditor.colorOkayTool.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(this.textEditor, this.textEditor.styledTextView);
        this.textEditor.fontGrid.setVisibility(View.GONE);
        this.textEditor.shadowColorGrid.setVisibility(View.GONE);
        this.textEditor.colorGrid.setVisibility(View.GONE);
        // oldStyleGrid and borderLayout are the only views made visible, so the panel from any
        // earlier tab disappears.
        this.textEditor.oldStyleGrid.setVisibility(View.VISIBLE);
        this.textEditor.colorLayout.setVisibility(View.GONE);
        this.textEditor.borderLayout.setVisibility(View.VISIBLE);
        // A fresh PatternAdapter replaces fontStyleAdapter on every click. It uses the same
        // EditTool.colors list and item layout as the color panel, with the editor passed twice.
        this.textEditor.fontStyleAdapter = new PatternAdapter(this.textEditor, R.layout.loadxasdc1, EditTool.colors, this.textEditor);
        this.textEditor.oldStyleGrid.setAdapter(this.textEditor.fontStyleAdapter);
    }
}
