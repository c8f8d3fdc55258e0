package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Texture tab: shows only colorGrid, hides both rows and layout, and marks shadowButton as active.
 */
class TextureTabClickListener implements View.OnClickListener
{

    final PhotoEditorActivity This;

    private final LinearLayout layout;

    TextureTabClickListener(PhotoEditorActivity This, LinearLayout layout)
    {
        this.This = This;
        this.layout = layout;
    }

    @Override
    public void onClick(View arg0)
    {

        layout.setVisibility(View.GONE);
        This.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowButton.setBackgroundResource(R.color.backpintpaint);
        This.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(This, This.textView);
        This.fontGridView.setVisibility(View.GONE);
        This.colorGrid.setVisibility(View.VISIBLE);
        This.fontGrid.setVisibility(View.GONE);
        This.backgroundGrid.setVisibility(View.GONE);
        This.colorRow.setVisibility(View.GONE);
        This.fontRow.setVisibility(View.GONE);
        // A new ThumbnailAdapter is built on every click and stored in stickerGroupSelector.
        This.stickerGroupSelector = new ThumbnailAdapter(This, R.layout.loadxasdc1, EditTool.colors, This);
        This.colorGrid.setAdapter(This.stickerGroupSelector);

    }
}
