/*
 * Hosts a PhotoGalleryPanel inside the picker layout and acts as its selection listener, turning
 * the first selection into an activity result.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * Photo picker every editor starts for a result: the image folders of the media store and the
 * chosen folder's photos. A tap returns RESULT_OK with the photo's absolute path in "path".
 */
public class PhotoPickerActivity extends Activity implements OnPhotoSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photopicker);
        new PhotoGalleryPanel(this, (LinearLayout) findViewById(R.id.photopickerpanel), this);
    }

    @Override
    public void onPhotoSelected(String path) {
        // The result is set before finish, so the starting activity receives RESULT_OK with the
        // path in onActivityResult.
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }
}
