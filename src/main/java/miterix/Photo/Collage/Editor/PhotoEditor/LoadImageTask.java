/*
 * Shows a loading dialog and calls activity.placeStickerInPath on a background thread, with the
 * constructor's path and the selected sticker. Then, on the UI thread, it closes the dialog and
 * redraws the collage.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity activity;
    LoadingDialog progressDialog;
    private final String path;


    LoadImageTask(CollageEditorActivity photoEditorActivity, String str) {
        this.activity = photoEditorActivity;
        this.path = str;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.show();
    }

    protected Bitmap loadImage(String... args) {
        // activity.selectedSticker must be set before execute, since its path is read here; the
        // varargs are ignored.
        this.activity.placeStickerInPath(this.path, this.activity.selectedSticker.getPath(), this.activity.selectedSticker);
        return null;
    }

    protected void finishLoad(Bitmap bitmap) {
        // The dialog is created in onPreExecute, so it exists by the time this runs.
        this.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    protected Bitmap doInBackground(String... args) {
        return loadImage(args);
    }

    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }
}
