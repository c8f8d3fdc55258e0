/*
 * Switches to the tab whose button is shadowColorButton. It shows the passed layout, highlights
 * that button, hides the keyboard and leaves backgroundGrid as the only visible grid, with fontRow
 * shown. backgroundGrid then gets a new BackgroundSwatchAdapter over EditTool.colors, kept in
 * effectSelector.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.LinearLayout;

class StickerTabClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;

    private final LinearLayout layout;

    StickerTabClickListener(PhotoEditorActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view)
    {

        layout.setVisibility(View.VISIBLE);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(activity, activity.textView);
        activity.fontGridView.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.fontGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.VISIBLE);
        // colorRow is hidden here while FontTabClickListener shows it, so these two tabs show
        // opposite rows.
        activity.colorRow.setVisibility(View.GONE);
        activity.fontRow.setVisibility(View.VISIBLE);
        // Each click builds a new adapter; StickerItemClickListener calls back through this
        // adapter's listener.
        activity.effectSelector = new BackgroundSwatchAdapter(activity, R.layout.loadxasdc1, EditTool.colors, activity);
        activity.backgroundGrid.setAdapter(activity.effectSelector);

    }
}
