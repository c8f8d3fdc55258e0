/*
 * Sticker callbacks for the scrapbook editor: a selected DrawableSticker2 is handed to the sticker
 * view's replaceSticker and the view is redrawn, and every callback logs a message under the
 * editor's TAG.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.util.Log;

 class StickerEventListener implements StickerListener2 {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

    StickerEventListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }

    @Override
    public void onStickerSelected(Sticker Sticker) {
        // Only DrawableSticker2 instances take this path; other stickers, DrawableSticker included
        // since it extends Sticker directly, are only logged.
        if (Sticker instanceof DrawableSticker2) {
            pcescrapbokcollagenams.stickerView.replaceSticker(Sticker);
            // Redraws the view so the change made by replaceSticker appears.
            pcescrapbokcollagenams.stickerView.invalidate();
        }
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeselected(Sticker Sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragged(Sticker Sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomed(Sticker Sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerDeleted(Sticker Sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerFlipped(Sticker Sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onDoubleTapped: double tap will be with two click");
    }

}
