/*
 * Passes the file path of the tapped grid cell to the panel's OnPhotoSelectedListener, reading
 * photoPaths at the clicked position in the same order the grid adapter uses.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.AdapterView;

class PhotoGridClickListener implements AdapterView.OnItemClickListener {
    final PhotoGalleryPanel owner;

    PhotoGridClickListener(PhotoGalleryPanel owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> adapterView,  View view, int position, long id) {
        this.owner.listener.onPhotoSelected((String) this.owner.photoPaths.get(position));
    }
}
