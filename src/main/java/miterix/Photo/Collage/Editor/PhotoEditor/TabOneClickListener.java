/*
 * Click handler that switches the text tool to the background-color panel. It restyles the tab
 * row, hides the keyboard for the text preview, leaves only backColorGrid visible among six
 * panels, and binds that grid to a fresh color adapter stored in owner.colorTool.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * CLICK LISTENER FOR TAB ITEM CLICKS
 */
class TabOneClickListener implements View.OnClickListener {

	final CollageEditorActivity owner;

	TabOneClickListener(CollageEditorActivity collageEditor) {
		owner = collageEditor;
	}

	@Override
	public void onClick(View v) {
		owner.colorTapView.setBackgroundResource(R.drawable.nobtnselctors);
		owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		// The highlighted button is textColorButton, yet the panel made visible below is
		// backColorGrid.
		owner.textColorButton.setBackgroundResource(R.color.backpintpaint);
		owner.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		// The keyboard is hidden before the panels change, so the grid is not left under the soft
		// keyboard.
		CollageEditorActivity.hideKeyboard(owner,
				owner.textPreview);
		// Exactly one of these six panels stays VISIBLE; any new panel must also be set to GONE
		// here.
		owner.fontGrid.setVisibility(View.GONE);
		owner.backColorGrid.setVisibility(View.VISIBLE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.styleGrid.setVisibility(View.GONE);
		owner.linkLayout.setVisibility(View.GONE);
		owner.borderLayout.setVisibility(View.GONE);
		// A new adapter over EditTool.colors is built on every click, replacing whatever
		// colorTool held before.
		owner.colorTool = new ThumbnailAdapter(owner, R.layout.loadxasdc1,
				EditTool.colors, owner);
		owner.backColorGrid.setAdapter(owner.colorTool);

	}

}
