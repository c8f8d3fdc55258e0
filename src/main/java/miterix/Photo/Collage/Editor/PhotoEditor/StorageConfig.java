/*
 * Holds one shared static string field that other classes read.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public class StorageConfig {
    /** Fragment of a hidden string, declared and not decoded. */
    public static String basePath = "";
}
