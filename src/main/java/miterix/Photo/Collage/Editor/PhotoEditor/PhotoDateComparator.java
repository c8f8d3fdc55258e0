/*
 * Sorts files by last-modified time, newest first.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved photos by their date, newest first.
 */
class PhotoDateComparator implements Comparator<File> {
    final HomeActivity activity;

    PhotoDateComparator(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public int compare(File first, File second) {
        // The arguments are swapped to get descending order; Long.compare avoids the overflow that
        // subtracting and casting to int could give.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
