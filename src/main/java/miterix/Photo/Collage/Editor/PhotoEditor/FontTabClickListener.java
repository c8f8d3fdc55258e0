/*
 * Switches the text tool panel to the tab whose button is backColorButton. It shows the passed
 * layout, highlights that button, hides the keyboard and leaves fontGrid as the only visible grid,
 * with colorRow shown. It then fills fontGrid with a FontAdapter over EditTool.colors.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.LinearLayout;

class FontTabClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;

    private final LinearLayout layout;

    FontTabClickListener(PhotoEditorActivity activity, LinearLayout layout)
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
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Only backColorButton gets the highlight colour; the other tool buttons are reset to the
        // plain selector.
        activity.backColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(activity, activity.textView);
        // Of the four grids, fontGridView, colorGrid, fontGrid and backgroundGrid, only fontGrid
        // ends visible; of the two rows, colorRow is shown and fontRow hidden.
        activity.fontGridView.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.colorRow.setVisibility(View.VISIBLE);
        activity.fontRow.setVisibility(View.GONE);
        // A new adapter over EditTool.colors is built on every click and replaces the one
        // before.
        activity.fontSelector = new FontAdapter(activity, R.layout.loadxasdc1, EditTool.colors, activity);
        activity.fontGrid.setAdapter(activity.fontSelector);
    }
}
