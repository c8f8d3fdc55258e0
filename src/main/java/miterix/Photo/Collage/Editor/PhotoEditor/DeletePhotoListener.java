/*
 * On click, deletes the file at EditorUtils.imagePath, shows a toast only if File.delete reports
 * success, and finishes the activity either way, so the screen closes even when nothing was
 * removed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeletePhotoListener implements View.OnClickListener {

    final EditorActivity activity;

    DeletePhotoListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public void onClick(View v) {
        File file = new File(EditorUtils.imagePath);
        boolean deleted = file.delete();
        if (deleted) {
            Toast.makeText(activity, "Your Photo Deleted...", Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }
}
