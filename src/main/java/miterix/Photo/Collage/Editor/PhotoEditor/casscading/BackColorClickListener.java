package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * Background tab of the cascade editor's text dialog: the background swatches and their alpha bar.
 */
class BackColorClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    BackColorClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.textInputTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.patternTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.toolBTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTab.setBackgroundResource(R.color.backpintpaint);
        Pcecadnameacts.hideKeyboard(activity, activity.textEditor);
        activity.textFontGrid.setVisibility(View.GONE);
        activity.toolGrid.setVisibility(View.GONE);
        activity.extraGrid.setVisibility(View.VISIBLE);
        activity.shapeGrid.setVisibility(View.GONE);
        activity.extraPanel.setVisibility(View.VISIBLE);
        activity.shapePanel.setVisibility(View.GONE);
        activity.iconAdapter = new IconAdapter(activity, R.layout.loadxasdc1, EditTool.colors, activity);
        activity.extraGrid.setAdapter(activity.iconAdapter);
    }
}
