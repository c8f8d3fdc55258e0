package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Font tab: shows fontGrid and colorRow, hides the other grids, and marks backColorButton as the
 * active tab.
 */
class FontTabClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    private final LinearLayout layout;

    FontTabClickListener(PhotoEditorActivity This, LinearLayout layout)
    {
        this.This = This;
        this.layout = layout;
    }

    @Override
    public void onClick(View arg0)
    {
        // layout is shown here and by the sticker tab. The align, texture, frame and keyboard
        // buttons hide it.
        layout.setVisibility(View.VISIBLE);
        This.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.backColorButton.setBackgroundResource(R.color.backpintpaint);
        This.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(This, This.textView);
        This.fontGridView.setVisibility(View.GONE);
        This.colorGrid.setVisibility(View.GONE);
        This.fontGrid.setVisibility(View.VISIBLE);
        This.backgroundGrid.setVisibility(View.GONE);
        This.colorRow.setVisibility(View.VISIBLE);
        This.fontRow.setVisibility(View.GONE);
        // A new adapter over EditTool.colors is built on every click and replaces the one
        // before.
        This.fontSelector = new FontAdapter(This, R.layout.loadxasdc1, EditTool.colors, This);
        This.fontGrid.setAdapter(This.fontSelector);
    }
}
