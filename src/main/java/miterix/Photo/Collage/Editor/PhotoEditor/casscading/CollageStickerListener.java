/*
 * Handles sticker events from the photo editor's sticker view. Only selection does real work: a
 * selected DrawableSticker2 is passed back to the view through replaceSticker and the view is
 * redrawn. Every callback, selection included, writes a debug line under the editor's logTag.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.util.Log;

class CollageStickerListener implements StickerListener2 {

    final Pcephotoeditornameca photoEditor;

    CollageStickerListener(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        // On selection, any other Sticker type is left untouched, and only the log line runs.
        if (sticker instanceof DrawableSticker2) {
            this.photoEditor.stickerView.replaceSticker(sticker);
            this.photoEditor.stickerView.invalidate();
        }
        Log.d(Pcephotoeditornameca.logTag, "onStickerClicked");
    }

    @Override
    public void onStickerDeselected(Sticker sticker) {
        Log.d(Pcephotoeditornameca.logTag, "onStickerDeleted");
    }

    @Override
    public void onStickerDragged(Sticker sticker) {
        Log.d(Pcephotoeditornameca.logTag, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomed(Sticker sticker) {
        Log.d(Pcephotoeditornameca.logTag, "onStickerZoomFinished");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcephotoeditornameca.logTag, "onStickerFlipped");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcephotoeditornameca.logTag, "onDoubleTapped: double tap will be with two click");
    }
}
