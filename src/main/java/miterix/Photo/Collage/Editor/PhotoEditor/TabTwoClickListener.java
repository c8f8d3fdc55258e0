/*
 * Click handler that switches the text tool to the font panel. It highlights styleButton, hides
 * the keyboard, shows only fontGrid among six panels, and binds that grid to a new FontAdapter2
 * over owner.fontPaths.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * CLICK LISTENER FOR TAB ITEM CLICKS
 */
class TabTwoClickListener implements View.OnClickListener {

	final CollageEditorActivity owner;

	TabTwoClickListener(CollageEditorActivity collageEditor) {
		owner = collageEditor;
	}

	@Override
	public void onClick(View v) {
		owner.colorTapView.setBackgroundResource(R.drawable.nobtnselctors);
		// styleButton alone gets the highlight color; the other six buttons get the unselected
		// selector.
		owner.styleButton.setBackgroundResource(R.color.backpintpaint);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		CollageEditorActivity.hideKeyboard(owner,
				owner.textPreview);
		owner.fontGrid.setVisibility(View.VISIBLE);
		owner.backColorGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.styleGrid.setVisibility(View.GONE);
		owner.linkLayout.setVisibility(View.GONE);
		owner.borderLayout.setVisibility(View.GONE);
		// A new adapter is built on every click from the current owner.fontPaths, so changes to
		// that list show up the next time this tab is opened.
		owner.fontTool = new FontAdapter2(owner, R.layout.loadasdz1,
				owner.fontPaths, owner);
		owner.fontGrid.setAdapter(owner.fontTool);

	}

}
