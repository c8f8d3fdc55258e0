/*
 * Handles sticker events from the text editor's sticker view. Selecting a DrawableSticker2 passes
 * it back to the view through replaceSticker and redraws the view. Every callback, including
 * selection, writes a debug line under the text editor's TAG.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.util.Log;

class StickerListener implements StickerListener2 {

    final Pceinstacolgnames textEditor;

    StickerListener(Pceinstacolgnames textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        // When any other Sticker type is selected, the view is not touched; only the log line
        // runs.
        if (sticker instanceof DrawableSticker2) {
            this.textEditor.stickerView.replaceSticker(sticker);
            this.textEditor.stickerView.invalidate();
        }
        Log.d(Pceinstacolgnames.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeselected(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragged(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomed(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
