/*
 * Sets the gallery panel's loadImages flag each time the folder list's scroll state changes, so
 * rows drawn after a scroll request thumbnails again; individual scroll events do nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final PhotoGalleryPanel owner;

    ListScrollListener(PhotoGalleryPanel owner) {
        this.owner = owner;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {

        this.owner.loadImages = true;

    }

    public void onScroll(AbsListView view, int firstVisibleIndex, int visibleCount, int totalCount) {
    }
}
