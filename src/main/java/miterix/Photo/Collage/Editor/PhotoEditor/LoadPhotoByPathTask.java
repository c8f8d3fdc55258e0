/*
 * Loads a photo from a path into the editor on a background thread behind a "Loading Photo..."
 * dialog, then closes the dialog and redraws the collage.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoByPathTask extends AsyncTask<String, Object, Bitmap> {
    final PhotoEditorActivity activity;
    LoadingDialog progressHelper;

    LoadPhotoByPathTask(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new LoadingDialog(this.activity);
        this.progressHelper.setMessage("Loading Photo...");
        this.progressHelper.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The path comes from params[0], so execute must be called with at least one string or
        // this throws.
        this.activity.loadPhotoFromPath(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onPhotoLoaded(bitmap);
    }

    /**
     * Runs on the UI thread. The bitmap here is always null, because the load updates the activity
     * directly.
     */
    protected void onPhotoLoaded(Bitmap bitmap) {
        this.progressHelper.dismiss();
        this.activity.collageView.invalidate();
    }
}
