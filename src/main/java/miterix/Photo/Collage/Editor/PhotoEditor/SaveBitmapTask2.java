/*
 * Middle step of the flip chain. It shows a "Flip Photo..." dialog, writes the given bitmap as a
 * PNG into a temp folder on external storage, frees the activity's decoded source bitmap and then
 * starts FlipPhotoTask2 on the new file. The dialog sits in activity.textPreview because
 * FlipPhotoTask2 closes it, and the file path travels through activity.textValue.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask2 extends AsyncTask<String, Object, Bitmap> {
    final PhotoEditorActivity activity;
    private final Bitmap bitmap;

    SaveBitmapTask2(PhotoEditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.activity.textPreview = new LoadingDialog(this.activity);
        this.activity.textPreview.setMessage("Flip Photo...");
        this.activity.textPreview.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Files go under dcim/<folderName>/temp and are named temp_ plus the current time in
        // milliseconds; mkdirs also creates any missing parent folders.
        File myDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/" + "temp");
        String fname = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(myDir, fname + "." + ".png");
        try {
            // The path is stored before writing, so textValue is set even when the write throws
            // and saveSuccess becomes false.
            this.activity.textValue = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            this.activity.saveSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.saveSuccess = false;
        }
        // Releases the decode made by ApplyEffectClickListener once the write attempt has
        // finished.
        if (this.activity.sourceBitmap != null) {
            this.activity.sourceBitmap.recycle();
            this.activity.sourceBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        openSavedImage(bitmap);
    }

    protected void openSavedImage(Bitmap bitmap) {
        try {
            // textValue was set in doInBackground before the write, so FlipPhotoTask2 starts after
            // a failed write too.
            if (this.activity.textValue != null) {
                new FlipPhotoTask2(this.activity, this.activity.textValue).execute(new String[]{this.activity.textValue});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
