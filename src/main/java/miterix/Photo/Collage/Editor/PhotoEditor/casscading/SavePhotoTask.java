/*
 * Saves an edited bitmap off the UI thread: the constructor publishes it in
 * EditorUtils.previewBitmap, doInBackground crops its transparent borders, overlays the watermark
 * drawable and saves it under a time-based name, and the UI step reports the result. The static
 * EditorUtils.previewBitmap and lastPath carry the image and file name between the steps. On
 * success the path is committed to the editor's preferences before CreationsActivity starts and
 * the interstitial is shown.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.CreationsActivity;
import miterix.Photo.Collage.Editor.PhotoEditor.filter.ImageUtils;

import java.util.Calendar;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    final Pcephotoeditornameca editor;
	private Context context;
	/**
	 * Set only by a finished save; it stays false when the size check skips saving, and the UI
	 * step then shows the failure toast.
	 */
	private boolean saved;
	/**
	 * Size of the bitmap as given, read before cropping; these are the dimensions passed to
	 * saveBitmap, not the cropped ones.
	 */
	private int width;
	private int height;

	public SavePhotoTask(Pcephotoeditornameca pcephotoeditornameca, Context context, Bitmap bmp) {
		this.editor = pcephotoeditornameca;
		this.context = context;
		width = bmp.getWidth();
		height = bmp.getHeight();
		// doInBackground reads this shared field and replaces it with the cropped copy.
		EditorUtils.previewBitmap = bmp;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (width == 0 || height == 0)
			return null;

		EditorUtils.previewBitmap = cropTransparentBorders(EditorUtils.previewBitmap);

		// The name is app_name, an underscore and the current time in milliseconds; lastPath keeps
		// it so the UI step can rebuild the file path.
		String tag = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
		EditorUtils.lastPath = tag;
		// The watermark is decoded from resources and laid over the cropped image before saving.
		Bitmap finalBmp = EditorUtils.overlayBitmaps(EditorUtils.previewBitmap, 
				BitmapFactory.decodeResource(editor.getResources(), R.drawable.watermarkicns));
		saved = ImageUtils.saveBitmap(editor.getApplicationContext(), finalBmp, width, height, tag);

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		showSaveResult(result);
	}

	/**
	 * Runs on the UI thread. On success it stores the file path, opens CreationsActivity and then shows
	 * the interstitial.
	 */
	protected void showSaveResult(Void result) {
		// The dialog may be absent, so it is dismissed only when set.
		if (editor.progressDialog != null)
			editor.progressDialog.dismiss();

		if (saved) {
			Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
			EditorUtils.sampleSize = 2;
			editor.prefsEditor.putInt("sharecollage", 2);
			// The trailing toString applies only to the ".png" literal; the path is external
			// storage, then /dcim/, folderName, lastPath and .png.
			editor.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/" + EditorUtils.lastPath + ".png"
					.toString());
			// commit writes synchronously, so the values are stored before CreationsActivity
			// starts.
			editor.prefsEditor.commit();
			Intent intent = new Intent(context, CreationsActivity.class);
			context.startActivity(intent);
			editor.showInterstitial();
		} else {
			Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	/**
	 * Scans every pixel, column by column, keeping the smallest and largest x and y whose value is
	 * not exactly Color.TRANSPARENT, so a pixel with alpha 0 but nonzero RGB still counts.
	 * Example: a 10x10 bitmap whose only visible pixels are at (2,3) and (5,7) gives left 2, top
	 * 3, right 5, bottom 7.
	 */
	private Bitmap cropTransparentBorders(Bitmap bmp) {
		int left = bmp.getWidth(), top = bmp.getHeight(), right = 0, bottom = 0;
		for (int x = 0; x < bmp.getWidth(); x++) {
			for (int y = 0; y < bmp.getHeight(); y++) {
				if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
					top = top > y ? y : top;
					bottom = bottom < y ? y : bottom;
					left = left > x ? x : left;
					right = right < x ? x : right;
				}
			}
		}

		// The +1 makes the inclusive bounds a size: in the example, 5 - 2 + 1 = 4 wide and 7 - 3 +
		// 1 = 5 tall.
		int width = right - left + 1;
		int height = bottom - top + 1;
		// With no opaque pixel, width or height is not positive and the bitmap comes back uncropped.
		if (width > 0 && height > 0)
			return Bitmap.createBitmap(bmp, left, top, width, height);
		return bmp;
	}
}
