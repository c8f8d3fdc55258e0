/*
 * Holds a shared, writable setting used when building colour backgrounds.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.config;

public class CollageConfig {
    /** Side of the square background made from a picked colour. */
    public static int textureSize = 512;
}
