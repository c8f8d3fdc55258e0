/*
 * Switches a text dialog to its background-colour tab, for one of two hosts: the cascade editor or
 * the scrapbook. The constructor used decides which host is set, and onClick branches on that. In
 * both cases the other tabs lose their selected look, the keyboard is hidden, and only the swatch
 * grid and the background alpha panel stay shown. A fresh IconAdapter over EditTool.colors then
 * fills the grid, with the host taking the colour picks.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * Background tab of the text dialog of the cascade editor and of the scrapbook: the background
 * swatches and their alpha bar.
 */
class BackColorClickListener implements View.OnClickListener {
    /**
     * Exactly one of activity and scrapbook is non-null; each constructor sets one and nulls the
     * other.
     */
    final Pcecadnameacts activity;
    final Pcescrapbokcollagenams scrapbook;

    BackColorClickListener(Pcecadnameacts activity) {
        this.activity = activity;
        this.scrapbook = null;
    }

    BackColorClickListener(Pcescrapbokcollagenams scrapbook) {
        this.activity = null;
        this.scrapbook = scrapbook;
    }

    @Override
    public void onClick(View view) {
        // A scrapbook host takes the scrapbook branch. Otherwise activity is the non-null one, so
        // the cascade editor's fields below can be used without a check.
        if (scrapbook != null) {
            onScrapbookClick();
            return;
        }
        // Every tab is first reset to the unselected drawable, so only the background tab ends up
        // marked selected.
        activity.textInputTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.patternTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.toolBTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTab.setBackgroundResource(R.color.backpintpaint);
        // Hides the keyboard so it does not cover the swatch grid the tab shows.
        Pcecadnameacts.hideKeyboard(activity, activity.textEditor);
        activity.textFontGrid.setVisibility(View.GONE);
        activity.toolGrid.setVisibility(View.GONE);
        activity.extraGrid.setVisibility(View.VISIBLE);
        activity.shapeGrid.setVisibility(View.GONE);
        activity.extraPanel.setVisibility(View.VISIBLE);
        activity.shapePanel.setVisibility(View.GONE);
        // A new adapter is built on each tab click and kept on the activity. The activity is
        // passed as the receiver of swatch picks.
        activity.iconAdapter = new IconAdapter(activity, R.layout.loadxasdc1, EditTool.colors, activity);
        activity.extraGrid.setAdapter(activity.iconAdapter);
    }

    private void onScrapbookClick() {
        // Uses the scrapbook's shared tab reset rather than listing its seven buttons again.
        ShadowColorClickListener.clearTabs(scrapbook);
        scrapbook.backgroundColorButton.setBackgroundResource(R.color.backpintpaint);
        Pcescrapbokcollagenams.hideKeyboard(scrapbook, scrapbook.textView);
        scrapbook.fontGrid.setVisibility(View.GONE);
        scrapbook.textureGrid.setVisibility(View.GONE);
        scrapbook.colorGrid.setVisibility(View.VISIBLE);
        scrapbook.oldGrid.setVisibility(View.GONE);
        scrapbook.linkLayout.setVisibility(View.VISIBLE);
        scrapbook.borderLayout.setVisibility(View.GONE);
        scrapbook.styleAdapter = new IconAdapter(scrapbook, R.layout.loadxasdc1, EditTool.colors, scrapbook);
        scrapbook.colorGrid.setAdapter(scrapbook.styleAdapter);
    }
}
