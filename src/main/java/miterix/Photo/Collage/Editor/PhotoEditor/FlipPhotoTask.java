/*
 * Last step of the flip flow started by ProcessClickListener. In the background it calls
 * activity.placeStickerInPath with the saved temporary file and the selected sticker. Then, on the
 * UI thread, it closes activity.collageBuilder, which SaveBitmapTask opened, shows a toast and
 * redraws the collage.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity activity;
    private final String path;


    FlipPhotoTask(CollageEditorActivity photoEditorActivity, String str) {
        this.activity = photoEditorActivity;
        this.path = str;
    }

    protected void onPreExecute() {
    }

    /**
     * The varargs are not read; the path comes from the constructor, and the result is always
     * null.
     */
    protected Bitmap flipPhoto(String... args) {
        this.activity.placeStickerInPath(this.path, this.activity.selectedSticker.getPath(), this.activity.selectedSticker);
        return null;
    }

    protected void finishFlip(Bitmap bitmap) {
        this.activity.collageBuilder.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }

    protected Bitmap doInBackground(String... args) {
        return flipPhoto(args);
    }

    protected void onPostExecute(Bitmap result) {
        finishFlip(result);
    }
}
