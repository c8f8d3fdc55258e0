/*
 * Switches the text tool panel to the tab whose button is styleButton. It hides the passed layout,
 * highlights styleButton, hides the keyboard and shows only fontGridView, with both rows hidden.
 * fontGridView then gets a fresh FontAdapter2 over the activity's fontAssetPaths, kept in
 * shapeSelector.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.LinearLayout;

class FrameTabClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;
    private final LinearLayout layout;

    FrameTabClickListener(PhotoEditorActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view)
    {

        layout.setVisibility(View.GONE);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleButton.setBackgroundResource(R.color.backpintpaint);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        PhotoEditorActivity.hideKeyboard(activity, activity.textView);
        // fontGridView is the only grid left visible; colorRow and fontRow are both hidden.
        activity.fontGridView.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.fontGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.colorRow.setVisibility(View.GONE);
        activity.fontRow.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the previous one in shapeSelector.
        activity.shapeSelector = new FontAdapter2(activity, R.layout.loadasdz1, activity.fontAssetPaths, activity);
        activity.fontGridView.setAdapter(activity.shapeSelector);
    }
}
