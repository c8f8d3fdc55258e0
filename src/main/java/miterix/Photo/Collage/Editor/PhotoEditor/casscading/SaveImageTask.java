/*
 * Saves the image in three steps. The constructor records the bitmap's size and publishes the
 * bitmap through EditorUtils. doInBackground trims the transparent margins, names the file from
 * the app name and the current time in milliseconds, overlays the watermark drawable, and writes
 * the result with ImageUtils.saveBitmap. onPostExecute, on the UI thread, closes the save dialog
 * and either stores the path and opens the next screen or shows a failure toast. The saved flag is
 * the only result that passes from the background step to the UI step.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.CreationsActivity;
import miterix.Photo.Collage.Editor.PhotoEditor.filter.ImageUtils;

import java.util.Calendar;

/**
 * Saves the edited bitmap off the UI thread, then opens CreationsActivity if the save succeeded.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    /**
     * Used for the app name string, for the toasts, and for starting the next activity.
     */
    private Context context;
    /**
     * Taken from the untrimmed bitmap and later given to saveBitmap as the target height, even
     * after trimming has shrunk the pixels.
     */
    private int height;
    /**
     * Stays false when either dimension is zero or when saveBitmap reports failure, and in both
     * cases onPostExecute shows the failure toast.
     */
    private boolean saved;
    final Pceinstacolgnames textEditor;
    /**
     * Taken from the untrimmed bitmap, like height, and passed to saveBitmap as the target width.
     */
    private int width;

    public SaveImageTask(Pceinstacolgnames textEditor, Context context2, Bitmap bitmap) {
        this.textEditor = textEditor;
        this.context = context2;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // The bitmap is passed through static EditorUtils.previewBitmap, so the most recently
        // constructed task determines what doInBackground reads.
        EditorUtils.previewBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero width or height skips all the work. saved stays false, so the user sees Save
        // Failed.
        if (this.width == 0 || this.height == 0) {
            return null;
        }
        // Trimming runs here, off the UI thread, because it calls getPixel once per pixel. A
        // 1000x1000 bitmap needs a million calls.
        EditorUtils.previewBitmap = trimTransparentEdges(EditorUtils.previewBitmap);
        // lastPath stays in EditorUtils after the save, so onPostExecute can build the full file
        // path from it.
        EditorUtils.lastPath = String.valueOf(this.context.getString(R.string.app_name)) + "_" + Calendar.getInstance().getTimeInMillis();
        // The overlay result is saved, not the trimmed bitmap alone, so the saved file always
        // carries the watermark.
        this.saved = ImageUtils.saveBitmap(this.textEditor.getApplicationContext(), EditorUtils.overlayBitmaps(EditorUtils.previewBitmap, BitmapFactory.decodeResource(this.textEditor.getResources(), R.drawable.watermarkicns)), this.width, this.height, EditorUtils.lastPath);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The dialog is dismissed on both the success path and the failure path.
        if (this.textEditor.saveDialog != null) {
            this.textEditor.saveDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // The values 2 written to sampleSize and sharecollage are left for other code to read.
            EditorUtils.sampleSize = 2;
            this.textEditor.editor.putInt("sharecollage", 2);
            // This path assumes ImageUtils.saveBitmap writes to /dcim/<folderName>/<lastPath>.png
            // on external storage. The next screen reads it from "path".
            this.textEditor.editor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/" + EditorUtils.lastPath + ".png");
            this.textEditor.editor.commit();
            Intent i = new Intent(this.context, CreationsActivity.class);
            this.context.startActivity(i);
            // The interstitial is requested only after the next activity has been started, and
            // only on a successful save.
            this.textEditor.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparentEdges(Bitmap bmp) {
        // top and left start past the last index, while bottom and right start at 0, so every
        // non-empty pixel can only widen the box. For example, a single visible pixel at (5,7)
        // gives left and right 5, top and bottom 7, and a 1x1 crop.
        int top = bmp.getHeight();
        int left = bmp.getWidth();
        int bottom = 0;
        int right = 0;
        // i walks the columns (x) and j walks the rows (y). Only a pixel value of exactly 0 counts
        // as empty.
        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                if (bmp.getPixel(i, j) != 0) {
                    if (top > j) {
                        top = j;
                    }
                    if (bottom < j) {
                        bottom = j;
                    }
                    if (left > i) {
                        left = i;
                    }
                    if (right < i) {
                        right = i;
                    }
                }
            }
        }
        int width2 = right - left + 1;
        int height2 = bottom - top + 1;
        // A bitmap with no non-zero pixel leaves left at the width and right at 0. width2 is then
        // 1 minus the width, which is at most 0, so the bitmap is returned uncropped.
        if (width2 <= 0 || height2 <= 0) {
            return bmp;
        }
        return Bitmap.createBitmap(bmp, left, top, width2, height2);
    }
}
