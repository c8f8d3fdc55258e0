/*
 * Callback for sticker events: select, deselect, drag, zoom, delete and flip, each given the
 * affected Sticker.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

public interface StickerListener2 {
    void onStickerSelected(Sticker sc);
    void onStickerDeselected(Sticker sc);
    void onStickerDragged(Sticker sc);
    void onStickerZoomed(Sticker sc);
    void onStickerDeleted(Sticker sc);
    void onStickerFlipped(Sticker sc);
}
