/*
 * Last step of the flip chain started by SaveBitmapTask2. On a background thread it loads the
 * saved temp file into the selected collage item. Then, on the UI thread, it closes the progress
 * dialog that SaveBitmapTask2 opened, shows a toast and redraws the collage.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask<String, Object, Bitmap> {
    final PhotoEditorActivity activity;
    private final String path;

    FlipPhotoTask2(PhotoEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // selectedItem is read off the UI thread and must still be set when this runs. The result
        // arrives through loadPhoto's side effects, so null is returned.
        this.activity.loadPhoto(this.path, this.activity.selectedItem.getPath(), this.activity.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onFlipDone(bitmap);
    }

    protected void onFlipDone(Bitmap bitmap) {
        this.activity.textPreview.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }
}
