package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * Handles taps on the pattern tab: highlights it, resets the other tabs, hides the keyboard, shows
 * only the tool grid with both panels hidden, and binds a new ToolAdapter over EditTool.colors.
 */
class PatternTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;
    PatternTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.textInputTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Each shown tab listener resets this tab, so only the last tapped tab keeps the highlight
        // color.
        activity.patternTab.setBackgroundResource(R.color.backpintpaint);
        activity.toolBTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);

        Pcecadnameacts.hideKeyboard(activity, activity.textEditor);

        activity.textFontGrid.setVisibility(View.GONE);
        activity.toolGrid.setVisibility(View.VISIBLE);
        activity.extraGrid.setVisibility(View.GONE);
        activity.shapeGrid.setVisibility(View.GONE);

        activity.extraPanel.setVisibility(View.GONE);
        activity.shapePanel.setVisibility(View.GONE);

        // Taps on this grid reach the activity through ToolClickListener as onAlignChanged with
        // the cell's raw color value. Cell 0 shows an icon instead of its color.
        activity.toolAdapter = new ToolAdapter(activity, R.layout.loadxasdc1, EditTool.colors, activity);
        activity.toolGrid.setAdapter(activity.toolAdapter);
    }
}
