package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterType;

/**
 * runs one filter off the ui thread while a progress dialog is shown; only the first FilterType
 * passed to execute is used
 */
class PhotoEffectTask extends AsyncTask<FilterType, Void, Bitmap>
{
	private LoadingDialog progressDialog;
	final fitersXpoetrasajp1 owner;

	PhotoEffectTask(fitersXpoetrasajp1 activity)
	{
		super();
		this.owner = activity;
	}

	protected Bitmap applyEffect(FilterType[] filtertypes)
	{
		return owner.filter.applyFilter(filtertypes[0], "0");
	}

	protected void onPostExecute(Bitmap bitmap)
	{
		showResult(bitmap);
	}

	protected void onPreExecute()
	{
		progressDialog = new LoadingDialog(this.owner);
		progressDialog.setMessage("Loading Photo Effect...");
		progressDialog.show();
	}

	protected void showResult(Bitmap bitmap)
	{
		if (bitmap != null)
			owner.effectList.setBitmap(bitmap);
		// the dialog is dismissed even when the filter returns null, and the current image is then
		// left as it was
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	@Override
	protected Bitmap doInBackground(FilterType... params) {
		return applyEffect(params);
	}
}
