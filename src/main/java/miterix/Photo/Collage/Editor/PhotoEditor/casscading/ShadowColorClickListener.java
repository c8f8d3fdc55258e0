/*
 * Switches the scrapbook's text dialog to its shadow tab. The tab's look is reset through
 * clearTabs, which BackColorClickListener and TextLayerClickListener also use. The keyboard is
 * hidden, only the old grid and the border panel holding the shadow alpha bar stay visible, and a
 * new PatternAdapter over EditTool.colors fills that grid.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * Shadow tab of the scrapbook's text dialog: the shadow swatches and their alpha bar.
 */
class ShadowColorClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams editor;

    ShadowColorClickListener(Pcescrapbokcollagenams editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All seven buttons are reset first, so only the shadow button shows as selected.
        clearTabs(editor);
        editor.shadowColorButton.setBackgroundResource(R.color.backpintpaint);
        Pcescrapbokcollagenams.hideKeyboard(editor, editor.textView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.textureGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        // The old grid and border layout hold the shadow swatches and alpha bar. The colour grid
        // and link layout belong to the background tab.
        editor.oldGrid.setVisibility(View.VISIBLE);
        editor.linkLayout.setVisibility(View.GONE);
        editor.borderLayout.setVisibility(View.VISIBLE);
        // The editor receives the swatch picks. The adapter is rebuilt and stored on each click.
        editor.textureAdapter = new PatternAdapter(editor, R.layout.loadxasdc1, EditTool.colors, editor);
        editor.oldGrid.setAdapter(editor.textureAdapter);
    }

    /** Marks no tab of the scrapbook's text dialog as the open one. */
    static void clearTabs(Pcescrapbokcollagenams editor) {
        // Includes the OK button, so it loses any selected look as well.
        editor.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);
    }
}
