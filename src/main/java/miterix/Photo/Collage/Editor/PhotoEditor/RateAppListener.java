/*
 * Dismisses the dialog first. If EditorUtils reports a network, it opens the store page for
 * AppConstants.appPackageName through a market URI; otherwise it shows a toast.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;


class RateAppListener implements View.OnClickListener
{
	
	private final Dialog dialog;
	final FrameSelectActivity owner;

	RateAppListener(FrameSelectActivity activity, Dialog dialog)
	{
		super();
		this.owner = activity;
		this.dialog = dialog;
	}

	public void onClick(View view)
	{
		this.dialog.dismiss();
		if (EditorUtils.isNetworkAvailable(owner.getApplicationContext()))
			try
			{
				// Any exception from startActivity, such as no app handling the market scheme, is
				// caught and ignored, so the tap then shows nothing.
				owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConstants.appPackageName)));
			}
			catch (Exception e)
			{
			}
		else
			Toast.makeText(owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
	}
}
