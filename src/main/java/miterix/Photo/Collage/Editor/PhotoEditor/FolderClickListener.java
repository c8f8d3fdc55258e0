/*
 * Folder-list click handler that, once folders are loaded, highlights the tapped folder, loads
 * that bucket's photos into the grid and clears the panel's loadImages flag.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.AdapterView;

class FolderClickListener implements AdapterView.OnItemClickListener {
    final PhotoGalleryPanel owner;

    FolderClickListener(PhotoGalleryPanel owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.owner.foldersLoaded) {
            PhotoGalleryPanel.accessSelectFolder(this.owner, position);
            PhotoGalleryPanel.accessLoadPhotos(this.owner, ((FolderItem) this.owner.folders.get(position)).bucketId);
            // While this flag is cleared, FolderListAdapter does not request thumbnails on redraws
            // until a scroll or a new row sets it again.
            this.owner.loadImages = false;
        }
    }
}
