/*
 * Posted to the folder list by selectInitialFolder so the list smoothly scrolls to the stored row
 * once pending work on the list has run.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

class ScrollToFolderRunnable implements Runnable {
    final PhotoGalleryPanel owner;

    private final int position;

    ScrollToFolderRunnable(PhotoGalleryPanel owner,int position) {
        this.owner = owner;
        this.position = position;
    }

    public void run() {
        this.owner.folderList.smoothScrollToPosition(this.position);
    }
}
