package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Frame tab: shows only fontGridView, hides both rows and layout, and marks styleButton as active.
 */
class FrameTabClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;
    private final LinearLayout layout;

    FrameTabClickListener(PhotoEditorActivity This, LinearLayout layout)
    {
        this.This = This;
        this.layout = layout;
    }

    @Override
    public void onClick(View arg0)
    {

        layout.setVisibility(View.GONE);
        This.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.styleButton.setBackgroundResource(R.color.backpintpaint);
        This.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        PhotoEditorActivity.hideKeyboard(This, This.textView);
        This.fontGridView.setVisibility(View.VISIBLE);
        This.colorGrid.setVisibility(View.GONE);
        This.fontGrid.setVisibility(View.GONE);
        This.backgroundGrid.setVisibility(View.GONE);
        This.colorRow.setVisibility(View.GONE);
        This.fontRow.setVisibility(View.GONE);
        // Unlike the other tabs, this adapter lists fontAssetPaths with its own item layout. It is
        // rebuilt on every click.
        This.shapeSelector = new FontAdapter2(This, R.layout.loadasdz1, This.fontAssetPaths, This);
        This.fontGridView.setAdapter(This.shapeSelector);
    }
}
