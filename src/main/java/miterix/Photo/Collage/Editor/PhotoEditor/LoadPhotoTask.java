/*
 * Runs the same flow as LoadImageTask but shows a "Loading Photo..." message. The dialog opens
 * first, then placeStickerInPath runs on a background thread with the constructor's path and
 * activity.selectedSticker. Finally the UI thread closes the dialog and redraws the collage.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity activity;
    LoadingDialog progressDialog;
    private final String path;


    LoadPhotoTask(CollageEditorActivity photoEditorActivity, String str) {
        this.activity = photoEditorActivity;
        this.path = str;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap loadPhoto(String... args) {
        // selectedSticker is read here, so it must be non-null when the task runs.
        this.activity.placeStickerInPath(this.path, this.activity.selectedSticker.getPath(), this.activity.selectedSticker);
        return null;
    }

    protected void finishLoad(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    protected Bitmap doInBackground(String... args) {
        return loadPhoto(args);
    }

    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }
}
