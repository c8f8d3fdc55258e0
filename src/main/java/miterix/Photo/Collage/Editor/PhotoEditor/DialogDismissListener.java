/*
 * On click, closes the dialog given at construction and changes nothing else in the owning
 * FrameSelectActivity.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener
{
	private final Dialog dialog;
	final FrameSelectActivity owner;

	DialogDismissListener(FrameSelectActivity activity, Dialog dialog)
	{
		super();
		this.owner = activity;
		this.dialog = dialog;
	}

	public void onClick(View view)
	{
		this.dialog.dismiss();
	}
}
