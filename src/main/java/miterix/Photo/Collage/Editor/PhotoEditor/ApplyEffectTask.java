/*
 * Applies one filter to the editor's image off the UI thread. onPreExecute shows a loading dialog,
 * doInBackground calls activity.filter.applyFilter, and onPostExecute hands a non-null result to
 * activity.effectList and closes the dialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterType;

class ApplyEffectTask extends AsyncTask<FilterType, String, Bitmap> {
    final fitersXpoetrasajp1 activity;
    private LoadingDialog progressDialog;


    ApplyEffectTask(fitersXpoetrasajp1 photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo Effect...");
        this.progressDialog.show();
    }

    /**
     * Only the first FilterType is read, so execute must get at least one; the second argument is
     * always the string "0".
     */
    protected Bitmap applyEffect(FilterType... filterTypeArr) {
        return this.activity.filter.applyFilter(filterTypeArr[0], "0");
    }

    protected void onEffectApplied(Bitmap bitmap) {
        // A null result leaves the effect list's current bitmap in place, but the dialog is still
        // closed.
        if (bitmap != null) {
            this.activity.effectList.setBitmap(bitmap);
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    protected Bitmap doInBackground(FilterType... args) {
        return applyEffect(args);
    }

    protected void onPostExecute(Bitmap result) {
        onEffectApplied(result);
    }
}
