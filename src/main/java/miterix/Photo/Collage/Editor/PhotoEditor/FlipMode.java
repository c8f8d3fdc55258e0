/*
 * Two flip choices for CollageEditorActivity.flipBitmap; ProcessClickListener passes Aaadis.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public enum FlipMode {
    Ubhais,
    Aaadis
}
