/*
 * Reloads the file at a fixed path into the currently selected collage item on a background
 * thread. A "Loading Photo..." dialog shows until the load ends, and then the collage is redrawn.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask2 extends AsyncTask<String, Object, Bitmap> {
    final PhotoEditorActivity activity;
    private final String path;
    LoadingDialog progressHelper;

    LoadPhotoTask2(PhotoEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new LoadingDialog(this.activity);
        this.progressHelper.setMessage("Loading Photo...");
        this.progressHelper.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The path is taken from the constructor and the execute arguments are ignored.
        // selectedItem is read here and must be set before the task starts.
        this.activity.loadPhoto(this.path, this.activity.selectedItem.getPath(), this.activity.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onPhotoLoaded(bitmap);
    }

    protected void onPhotoLoaded(Bitmap bitmap) {
        // progressHelper is assigned only in onPreExecute, so this relies on the task being
        // started through execute.
        this.progressHelper.dismiss();
        this.activity.collageView.invalidate();
    }
}
