package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import miterix.Photo.Collage.Editor.PhotoEditor.CreationsActivity;
import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.filter.ImageUtils;

/**
 * Saves the cascade editor's capture with the watermark into the creations folder, records it in
 * prefs "myshare" and opens the share screen on it.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    private final Pcecadnameacts activity;
    private final Context context;
    private final Bitmap bitmap;
    private boolean saved;

    public SaveBitmapTask(Pcecadnameacts activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        EditorUtils.lastPath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        saved = ImageUtils.saveBitmap(context, EditorUtils.overlayBitmaps(bitmap, BitmapFactory.decodeResource(context.getResources(), R.drawable.watermarkicns)),
                bitmap.getWidth(), bitmap.getHeight(), EditorUtils.lastPath);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (activity.saveProgress != null) {
            activity.saveProgress.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            activity.prefsEditor.putInt("sharecollage", 2);
            activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/" + EditorUtils.lastPath + ".png");
            activity.prefsEditor.commit();
            context.startActivity(new Intent(context, CreationsActivity.class));
            activity.showInterstitialAd();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
