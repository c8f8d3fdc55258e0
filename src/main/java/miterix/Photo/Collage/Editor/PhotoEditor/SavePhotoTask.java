/*
 * The constructor must run first: it records the collage's width and height and places the bitmap
 * in EditorUtils.previewBitmap, which the background step then replaces with a cropped copy. The
 * background step names the file from the app name and the current time, keeps that name in
 * EditorUtils.lastPath, and sets success from ImageUtils.saveBitmap. On the UI thread, onFinished
 * closes activity.saveDialog. On success it stores the share mode and file path in
 * activity.prefsEditor and starts CreationsActivity; on failure it only shows a toast.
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

/**
 * Crops transparent borders from the collage, adds a watermark and saves it, then opens
 * CreationsActivity on success. The bitmap travels through the static EditorUtils.previewBitmap.
 */
public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity activity;

    private Context context;
    /**
     * Stays false unless the save ran and reported success, so a zero-sized bitmap ends in the
     * failure toast.
     */
    private boolean success;
    /**
     * Captured from the uncropped bitmap in the constructor and later passed to the save as its
     * size.
     */
    private int width;

    private int height;


    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void processInBackground(Void... params) {
        int i2 = this.width;
        // A zero width or height skips cropping and saving entirely.
        if (i2 != 0) {
            if (this.height != 0) {
                EditorUtils.previewBitmap = cropTransparent(EditorUtils.previewBitmap);
                EditorUtils.lastPath = new StringBuilder().append(this.context.getString(R.string.app_name)).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
                // The watermark drawable is overlaid onto the cropped image, while the size
                // argument is still the width and height from before the crop.
                this.success = ImageUtils.saveBitmap(this.activity.getApplicationContext(), EditorUtils.overlayBitmaps(EditorUtils.previewBitmap, BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.watermarkicns)), i2, this.height, EditorUtils.lastPath);
            }
        }
        return null;
    }

    protected void onFinished(Void result) {
        if (this.activity.saveDialog != null) {
            this.activity.saveDialog.dismiss();
        }
        if (this.success) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // These settings are recorded only after a successful save.
            EditorUtils.sampleSize = 2;
            this.activity.prefsEditor.putInt("sharecollage", 2);
            // The stored path is built as <external storage>/dcim/<folderName>/<lastPath>.png.
            this.activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/" + EditorUtils.lastPath + ".png".toString());
            this.activity.prefsEditor.commit();
            Intent intent = new Intent(this.context, CreationsActivity.class);
            this.context.startActivity(intent);
            this.activity.showAd();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    private Bitmap cropTransparent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int i = 0;
        int i2 = 0;
        // Every pixel is read once. A value of 0 is fully transparent black and is skipped, and
        // any other value widens the box. Afterwards width and height hold the smallest x and y,
        // while i and i2 hold the largest.
        for (int i3 = 0; i3 < bitmap.getWidth(); i3++) {
            for (int i4 = 0; i4 < bitmap.getHeight(); i4++) {
                if (bitmap.getPixel(i3, i4) != 0) {
                    if (height > i4) {
                        height = i4;
                    }
                    i2 = i2 < i4 ? i4 : i2;
                    if (width > i3) {
                        width = i3;
                    }
                    if (i < i3) {
                        i = i3;
                    }
                }
            }
        }
        // Size is max minus min plus one. For example, nonzero columns 10..20 give x = 10 and
        // width 11. With no nonzero pixel the size is not positive and the original is returned.
        i = i - width + 1;
        i2 = i2 - height + 1;
        return (i > 0 && i2 > 0) ? Bitmap.createBitmap(bitmap, width, height, i, i2) : bitmap;
    }

    public SavePhotoTask(CollageEditorActivity photoEditorActivity, Context context, Bitmap bitmap) {
        this.activity = photoEditorActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        EditorUtils.previewBitmap = bitmap;
    }

    protected Void doInBackground(Void... args) {
        return processInBackground(args);
    }

    protected void onPostExecute(Void result) {
        onFinished(result);
    }
}
