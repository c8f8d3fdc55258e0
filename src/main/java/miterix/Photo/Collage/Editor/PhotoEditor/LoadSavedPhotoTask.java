/*
 * Same flow as LoadPhotoTask2, but with a loading dialog that has no message. The file at the
 * constructor's path is loaded into the selected collage item off the UI thread, then the dialog
 * is closed and the collage redrawn.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadSavedPhotoTask extends AsyncTask<String, Object, Bitmap> {
    final PhotoEditorActivity activity;
    private final String path;
    LoadingDialog progressHelper;

    LoadSavedPhotoTask(PhotoEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new LoadingDialog(this.activity);
        this.progressHelper.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Returns null because the result reaches the collage through loadPhoto updating
        // selectedItem; the execute arguments are not read.
        this.activity.loadPhoto(this.path, this.activity.selectedItem.getPath(), this.activity.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onPhotoLoaded(bitmap);
    }

    protected void onPhotoLoaded(Bitmap bitmap) {
        this.progressHelper.dismiss();
        this.activity.collageView.invalidate();
    }
}
