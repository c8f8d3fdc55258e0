package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * Handles taps on the shape tab: highlights it, resets the other tabs, hides the keyboard, shows
 * the shape grid and the shape panel while hiding the other grids and the extra panel, then binds
 * a new PatternAdapter over EditTool.colors.
 */
class ShapeTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;
    ShapeTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.textInputTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.patternTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTab.setBackgroundResource(R.color.backpintpaint);
        activity.toolBTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);

        Pcecadnameacts.hideKeyboard(activity, activity.textEditor);

        activity.textFontGrid.setVisibility(View.GONE);
        activity.toolGrid.setVisibility(View.GONE);
        activity.extraGrid.setVisibility(View.GONE);
        activity.shapeGrid.setVisibility(View.VISIBLE);

        activity.extraPanel.setVisibility(View.GONE);
        // Unlike the font and pattern tabs, this tab leaves shapePanel visible next to its grid.
        activity.shapePanel.setVisibility(View.VISIBLE);

        // Cells report through PatternClickListener as onEffectChanged with the raw color as id.
        // Positions 0 and 1 show icons, and later cells show their color.
        activity.shapeAdapter = new PatternAdapter(activity, R.layout.loadxasdc1, EditTool.colors, activity);
        activity.shapeGrid.setAdapter(activity.shapeAdapter);
    }
}
