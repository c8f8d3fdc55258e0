/*
 * Switches to the tab whose button is shadowButton. It hides the passed layout, highlights
 * shadowButton, hides the keyboard and shows colorGrid alone, with both rows hidden. colorGrid
 * then gets a new ThumbnailAdapter over EditTool.colors, kept in stickerGroupSelector.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.LinearLayout;

class TextureTabClickListener implements View.OnClickListener
{

    final PhotoEditorActivity activity;

    private final LinearLayout layout;

    TextureTabClickListener(PhotoEditorActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view)
    {

        layout.setVisibility(View.GONE);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Only shadowButton gets the highlight colour; the other tool buttons are reset to the
        // plain selector.
        activity.shadowButton.setBackgroundResource(R.color.backpintpaint);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(activity, activity.textView);
        activity.fontGridView.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.fontGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.colorRow.setVisibility(View.GONE);
        activity.fontRow.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the previous one in
        // stickerGroupSelector.
        activity.stickerGroupSelector = new ThumbnailAdapter(activity, R.layout.loadxasdc1, EditTool.colors, activity);
        activity.colorGrid.setAdapter(activity.stickerGroupSelector);

    }
}
