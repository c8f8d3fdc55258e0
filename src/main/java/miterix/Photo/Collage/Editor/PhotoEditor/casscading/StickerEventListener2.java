/*
 * Handles events from the activity's sticker view. A selected DrawableSticker2 is passed back to
 * replaceSticker and the view is redrawn; every other event only writes a debug line under the
 * activity's TAG.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.util.Log;

class StickerEventListener2 implements StickerListener2 {
    final Pcecadnameacts activity;

    StickerEventListener2(Pcecadnameacts act) {
        this.activity = act;
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDragged(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onStickerZoomed(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        // Other sticker types are only logged; invalidate makes the view redraw after the
        // replacement.
        if (sticker instanceof DrawableSticker2) {
            activity.stickerView.replaceSticker(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(Pcecadnameacts.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeselected(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDeleted");
    }
}
