package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows backgroundGrid and fontRow, hides the other grids, and marks shadowColorButton as the
 * active tab.
 */
class StickerTabClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    private final LinearLayout layout;

    StickerTabClickListener(PhotoEditorActivity This, LinearLayout layout)
    {
        this.This = This;
        this.layout = layout;
    }

    @Override
    public void onClick(View arg0)
    {

        // layout is made visible, unlike the texture and frame tabs, which hide it.
        layout.setVisibility(View.VISIBLE);
        This.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowColorButton.setBackgroundResource(R.color.backpintpaint);
        This.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(This, This.textView);
        This.fontGridView.setVisibility(View.GONE);
        This.colorGrid.setVisibility(View.GONE);
        This.fontGrid.setVisibility(View.GONE);
        This.backgroundGrid.setVisibility(View.VISIBLE);
        This.colorRow.setVisibility(View.GONE);
        This.fontRow.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and stored in effectSelector, replacing any
        // earlier one.
        This.effectSelector = new BackgroundSwatchAdapter(This, R.layout.loadxasdc1, EditTool.colors, This);
        This.backgroundGrid.setAdapter(This.effectSelector);

    }
}
