/*
 * Orders FolderItem objects by display name, ignoring case. The raw compare casts both arguments,
 * so any element that is not a FolderItem throws ClassCastException.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import java.util.Comparator;

class FolderNameComparator implements Comparator {
    final PhotoGalleryPanel owner;

    FolderNameComparator(PhotoGalleryPanel owner) {
        this.owner = owner;
    }

    public int compare(Object lhs, Object rhs) {
        return compareByName((FolderItem) lhs, (FolderItem) rhs);
    }

    public int compareByName(FolderItem lhs, FolderItem rhs) {
        return lhs.getDisplayName().compareToIgnoreCase(rhs.getDisplayName());
    }
}
