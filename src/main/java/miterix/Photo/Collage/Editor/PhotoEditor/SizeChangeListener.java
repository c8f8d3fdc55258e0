package miterix.Photo.Collage.Editor.PhotoEditor;

/**
 * Notified when an empty cell of the collage is tapped, with 0 and the cell's 1-based number.
 */
public interface SizeChangeListener {
    void onEmptyCellTapped(int unused, int cellNumber);
}
