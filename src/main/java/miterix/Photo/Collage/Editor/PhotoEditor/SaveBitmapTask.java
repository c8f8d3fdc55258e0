/*
 * Middle step of the flip flow. onPreExecute shows activity.collageBuilder with "Flip Photo...".
 * doInBackground writes the flipped bitmap as a PNG into a temp folder on external storage and
 * records the file in activity.tempPath. onPostExecute then starts FlipPhotoTask on that path. The
 * dialog stays open across both tasks and FlipPhotoTask closes it, so the two must run in this
 * order.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity activity;
    private final Bitmap bitmap;


    SaveBitmapTask(CollageEditorActivity photoEditorActivity, Bitmap bitmap) {
        this.activity = photoEditorActivity;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.activity.collageBuilder = new LoadingDialog(this.activity);
        this.activity.collageBuilder.setMessage("Flip Photo...");
        this.activity.collageBuilder.show();
    }

    protected Bitmap saveBitmap(String... args) {
        // The folder is dcim/<EditorUtils.folderName>/temp on external storage, and it is created
        // on first use.
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/" + "temp");
        // A millisecond timestamp gives each file its own name.
        String str = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, String.valueOf(str) + "." + ".png");
        try {
            // tempPath is assigned before the write, so it is set even when writing throws;
            // selected records whether the write itself succeeded.
            this.activity.tempPath = file2.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // PNG is lossless and ignores the quality argument.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            this.activity.selected = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.selected = false;
        }
        // The decoded source on the activity is freed whether or not the write succeeded, and the
        // field is cleared so it is not reused.
        if (this.activity.decodedBitmap != null) {
            this.activity.decodedBitmap.recycle();
            this.activity.decodedBitmap = null;
        }
        return null;
    }

    protected void onSaved(Bitmap bitmap) {
        try {
            if (this.activity.tempPath != null) {
                new FlipPhotoTask(this.activity, this.activity.tempPath).execute(new String[]{this.activity.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Bitmap doInBackground(String... args) {
        return saveBitmap(args);
    }

    protected void onPostExecute(Bitmap result) {
        onSaved(result);
    }
}
