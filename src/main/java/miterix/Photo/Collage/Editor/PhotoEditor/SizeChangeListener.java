package miterix.Photo.Collage.Editor.PhotoEditor;

/**
 * Notified with two int values whenever a size changes.
 */
public interface SizeChangeListener {
    void onSizeChanged(int i, int i2);
}
