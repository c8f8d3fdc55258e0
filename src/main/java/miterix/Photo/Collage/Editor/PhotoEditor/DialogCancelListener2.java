/*
 * Dismisses the dialog passed to the constructor whenever the view this listener is attached to is
 * clicked.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener2 implements View.OnClickListener
{
	final FrameSelectActivity owner;
	private final Dialog dialog;

	DialogCancelListener2(FrameSelectActivity activity, Dialog dialog)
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
