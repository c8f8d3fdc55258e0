package miterix.Photo.Collage.Editor.PhotoEditor;

import miterix.Photo.Collage.Editor.PhotoEditor.bluereffect.BlurCallback;

class NoOpCallback implements BlurCallback {
    final Xptropldfvbm1 owner;

    NoOpCallback(Xptropldfvbm1 owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback() {
    }
}
