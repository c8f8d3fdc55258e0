/*
 * Adds a sticker from a file path. onPreExecute shows a "Loading Photo..." dialog, doInBackground
 * passes the first execute argument to activity.addPathSticker, and onPostExecute closes the
 * dialog and redraws the collage.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity activity;
    LoadingDialog progressDialog;

    LoadPathTask(CollageEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap loadFromPath(String... args) {
        // Unlike the other load tasks, the path comes from execute, so at least one string must be
        // passed.
        this.activity.addPathSticker(args[0]);
        return null;
    }

    protected void finishLoad(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    protected Bitmap doInBackground(String... args) {
        return loadFromPath(args);
    }

    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }
}
