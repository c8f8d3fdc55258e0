/*
 * Hides the dialog handed in at construction by dismissing it each time the bound view is clicked.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DialogHideListener implements View.OnClickListener
{
	final FrameSelectActivity owner;
	private final Dialog dialog;

	DialogHideListener(FrameSelectActivity activity, Dialog dialog)
	{
		super();
		this.owner =activity;
		this.dialog = dialog;
	}

	public void onClick(View view)
	{
		this.dialog.dismiss();
	}
}
