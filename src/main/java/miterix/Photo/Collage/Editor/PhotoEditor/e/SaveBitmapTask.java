/*
 * Saves a bitmap as a PNG in a temp folder on a background thread while a loading dialog is shown.
 * onPreExecute shows the dialog, doInBackground runs saveBg to crop away fully transparent edges,
 * write the file and recycle the bitmap, and onPostExecute hides the dialog and hands the file
 * path to the activity. The activity must implement ResultCallback, or the constructor's cast
 * throws.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.e;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.LoadingDialog;
import miterix.Photo.Collage.Editor.PhotoEditor.callback.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

    /**
     * Static, so each new task replaces the activity seen by every instance of this class.
     */
    private static Activity activity;
    private Bitmap bitmap;
    private String filePath;
    private boolean saveSuccess;
    private LoadingDialog progressDialog;
    private ResultCallback callback;

    public SaveBitmapTask(Activity act, Bitmap bm) {
        activity = act;
        bitmap = bm;
        callback = (ResultCallback) act;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Set Photo Effect...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        saveSuccess = saveBg();
        return null;
    }

    @SuppressLint("ShowToast")
    @Override
    protected void onPostExecute(Void aVoid) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The path goes to the callback whether or not saving worked; on failure it may name a
        // missing or partial file, and a toast is shown as well.
        if (saveSuccess == true) {
            callback.onResult(filePath);
        } else {
            callback.onResult(filePath);
            Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(aVoid);
    }

    public boolean saveBg() {

        String cImageName;
        // The cropped result replaces the field, so it is the bitmap written and then recycled
        // below.
        bitmap = cropTransparentEdges(bitmap);

        // The folder is external storage's dcim directory, then EditorUtils.folderName, then temp.
        File folder = new File(Environment.getExternalStorageDirectory()+"/dcim/"+ EditorUtils.folderName+"/temp");

        // The name is temp_ followed by the current time in milliseconds, giving a file such as
        // temp_<millis>.png.
        cImageName = "temp_" + Calendar.getInstance().getTimeInMillis();

        if (!folder.exists()) {
            // If the folders cannot be made, opening the stream throws and the catch below records
            // failure.
            folder.mkdirs();
        }

        File file = new File(folder, cImageName + ".png");

        try {
            filePath = file.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(file);
            // The stream is closed even when the write fails.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            saveSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            saveSuccess = false;
        }

        // Recycled in every case; when cropping returned the source itself, this recycles the
        // caller's bitmap too.
        if(bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        return saveSuccess;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropTransparentEdges(Bitmap source) {
        // Min bounds start at the size and max at 0, so the first pixel that counts sets all four
        // bounds.
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                // Only a pixel whose whole ARGB value is 0 counts as empty; a transparent pixel
                // with nonzero color bits is kept.
                if (source.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // Bounds are inclusive: set pixels from x 10 to 19 give minX 10, maxX 19 and a width of
        // 10.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // If no pixel is set, the size is not positive and the source is returned uncropped.
        return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight) : source;
    }

}
