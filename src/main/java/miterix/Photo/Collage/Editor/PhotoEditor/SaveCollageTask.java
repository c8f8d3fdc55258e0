/*
 * Saves the finished collage in the background. The bitmap passed in is kept in
 * EditorUtils.previewBitmap, cropped to its non-empty pixels, overlaid with the watermark drawable
 * and written under a timestamped name. On success, the UI thread records the saved path in
 * preferences, opens CreationsActivity and shows an interstitial; on failure it shows a toast.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import miterix.Photo.Collage.Editor.PhotoEditor.filter.ImageUtils;

public class SaveCollageTask extends AsyncTask<Void, Object, Void> {
    final PhotoEditorActivity activity;
    private Context context;
    private int height;
    private boolean saved;
    private int width;

    /**
     * Width and height are taken before cropping, so saveBitmap receives the original size even
     * when the bitmap handed to it is smaller.
     */
    public SaveCollageTask(PhotoEditorActivity activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        EditorUtils.previewBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A zero width or height skips the save, leaving saved false so that onPostExecute reports
        // failure.
        if (this.width != 0 && this.height != 0) {
            EditorUtils.previewBitmap = trimTransparent(EditorUtils.previewBitmap);
            // The name is the app name, an underscore and the current time in milliseconds, kept
            // in static lastPath for onPostExecute.
            EditorUtils.lastPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageUtils.saveBitmap(this.activity.getApplicationContext(), EditorUtils.overlayBitmaps(EditorUtils.previewBitmap, BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.watermarkicns)), this.width, this.height, EditorUtils.lastPath);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Guarded because the activity's save dialog may not have been created.
        if (this.activity.saveProgressDialog != null) {
            this.activity.saveProgressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            EditorUtils.sampleSize = 2;
            // The path stored here is rebuilt from folderName and lastPath with a ".png" suffix,
            // so it must match how saveBitmap names the file.
            this.activity.prefsEditor.putInt("sharecollage", 2);
            this.activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/" + EditorUtils.lastPath + ".png".toString());
            // commit writes synchronously, so the share flag and path are stored before
            // CreationsActivity starts.
            this.activity.prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, CreationsActivity.class));
            this.activity.showInterstitialOrLoad();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap trimTransparent(Bitmap bitmap) {
        // Minimums start at the full size and maximums at 0, so the first kept pixel sets all four
        // bounds.
        int min_x = bitmap.getWidth();
        int min_y = bitmap.getHeight();
        int max_x = 0;
        int max_y = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A pixel counts as empty only when its whole ARGB value is 0, so a transparent
                // pixel with colour bits set is kept. Example: in a 4×3 bitmap whose only non-zero
                // pixels are (1,1) and (2,2), the bounds are x 1–2 and y 1–2, giving a 2×2 crop at
                // (1,1).
                if (bitmap.getPixel(x, y) != 0) {
                    if (min_y > y) {
                        min_y = y;
                    }
                    if (max_y < y) {
                        max_y = y;
                    }
                    if (min_x > x) {
                        min_x = x;
                    }
                    if (max_x < x) {
                        max_x = x;
                    }
                }
            }
        }
        int w = max_x - min_x + 1;
        int h = max_y - min_y + 1;
        // With no opaque pixel, w or h is not positive and the original is returned.
        if (w <= 0 || h <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, min_x, min_y, w, h);
    }
}
