/*
 * Single-method listener; onCallback takes no arguments and returns nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.bluereffect;

/**
 * Told each time the image of a CropImageView is moved or zoomed.
 */
public interface BlurCallback {
    void onCallback();
}
