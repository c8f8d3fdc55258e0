/*
 * Callback through which the gallery panel reports the file path of a tapped photo.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public interface OnPhotoSelectedListener {
    void onPhotoSelected(String path);

}
