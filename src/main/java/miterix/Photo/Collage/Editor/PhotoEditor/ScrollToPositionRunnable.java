/*
 * Posted by selectFolder after the list's data changes, so the folder list smoothly scrolls to the
 * captured row.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

class ScrollToPositionRunnable implements Runnable {
    final PhotoGalleryPanel owner;

    private final int position;

    ScrollToPositionRunnable(PhotoGalleryPanel owner,int position) {
        this.owner =owner;
        this.position= position;
    }

    public void run() {
        owner.folderList.smoothScrollToPosition(this.position);
    }
}
