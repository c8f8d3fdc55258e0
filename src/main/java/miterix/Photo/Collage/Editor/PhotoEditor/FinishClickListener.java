/*
 * Closes the owning HomeExitActivity by calling its finish method whenever the bound view is
 * clicked.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final HomeExitActivity owner;

	FinishClickListener(HomeExitActivity activity) {
		super();
		this.owner = activity;
	}

	public void onClick(View view) {
		owner.finish();
	}
}
