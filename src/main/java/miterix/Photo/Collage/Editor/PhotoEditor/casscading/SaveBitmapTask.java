/*
 * Background task that writes an editor's capture, with the watermark drawn over it, as a PNG,
 * then reports the outcome on the main thread. The file name, app name plus the current time in
 * milliseconds, is stored in EditorUtils.lastPath during doInBackground. onPostExecute reads that
 * name and the saved flag to write the prefs entries and open CreationsActivity. Each editor
 * passes in its own progress dialog, prefs editor and ad action, which onPostExecute uses after a
 * successful save.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import miterix.Photo.Collage.Editor.PhotoEditor.CreationsActivity;
import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.LoadingDialog;
import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.filter.ImageUtils;

/**
 * Saves an editor's capture with the watermark into the creations folder, records it in prefs
 * "myshare" and opens the share screen on it; the cascade editor's, and the base of the others'.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final Bitmap bitmap;
    private final LoadingDialog progress;
    private final SharedPreferences.Editor prefsEditor;
    private final Runnable showAd;
    /**
     * Set on the worker thread and read only in onPostExecute, which AsyncTask runs after
     * doInBackground returns.
     */
    private boolean saved;

    public SaveBitmapTask(Pcecadnameacts activity, Context context, Bitmap bitmap) {
        // The cascade editor's save: its own dialog and prefs, with its showInterstitialAd method
        // as the ad action.
        this(context, bitmap, activity.saveProgress, activity.prefsEditor, activity::showInterstitialAd);
    }

    SaveBitmapTask(Context context, Bitmap bitmap, LoadingDialog progress, SharedPreferences.Editor prefsEditor, Runnable showAd) {
        this.context = context;
        this.bitmap = bitmap;
        this.progress = progress;
        this.prefsEditor = prefsEditor;
        this.showAd = showAd;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // For example, a save at millisecond 1700000000000 is named "<app name>_1700000000000".
        // The name is kept in EditorUtils.lastPath for the prefs path below.
        EditorUtils.lastPath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        // The watermark resource is decoded and overlaid on the capture. The output keeps the
        // capture's width and height.
        saved = ImageUtils.saveBitmap(context, EditorUtils.overlayBitmaps(bitmap, BitmapFactory.decodeResource(context.getResources(), R.drawable.watermarkicns)),
                bitmap.getWidth(), bitmap.getHeight(), EditorUtils.lastPath);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The dialog is optional; a null progress is skipped.
        if (progress != null) {
            progress.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // Records the save for the creations screen. The path is built from external storage,
            // EditorUtils.folderName and the same file name, with ".png" added.
            prefsEditor.putInt("sharecollage", 2);
            prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/" + EditorUtils.lastPath + ".png");
            // commit writes synchronously, so the entries are stored before CreationsActivity
            // starts.
            prefsEditor.commit();
            context.startActivity(new Intent(context, CreationsActivity.class));
            // The ad runs only after a successful save, once the creations screen has been
            // started.
            showAd.run();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
