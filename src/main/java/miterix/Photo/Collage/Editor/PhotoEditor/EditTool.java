package miterix.Photo.Collage.Editor.PhotoEditor;

/**
 * Tables of drawables and colours the editors read.
 */
public class EditTool {
    /** Fragment of a hidden string, declared and not decoded. */
    public static String pathPart = "";
}
