/*
 * Selects the flip applied by PhotoEditorActivity.flipBitmap; ApplyEffectClickListener passes
 * Aaadis.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public enum FlipAxis {
    Ubhais,
    Aaadis
}
