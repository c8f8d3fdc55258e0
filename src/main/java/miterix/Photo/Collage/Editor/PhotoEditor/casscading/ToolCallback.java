/*
 * Declares seven callbacks that a tool panel can use to report changes to its implementer. Six
 * carry an int for align, effect, level, selection, spacing and style, and one carries an Object
 * item.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

public interface ToolCallback {
    void onAlignChanged(int i);

    void onEffectChanged(int i);

    void onItemChanged(Object obj);

    void onLevelChanged(int i);

    void onSelectionChanged(int i);

    void onSpacingChanged(int i);

    void onStyleChanged(int i);
}
