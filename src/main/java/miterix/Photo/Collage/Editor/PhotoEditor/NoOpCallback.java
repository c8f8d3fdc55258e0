/*
 * Blur callback for the editor activity whose onCallback does nothing, for places where a
 * BlurCallback must be passed but nothing should follow.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import miterix.Photo.Collage.Editor.PhotoEditor.bluereffect.BlurCallback;

class NoOpCallback implements BlurCallback {
    final PhotoEditorActivity owner;

    NoOpCallback(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback() {
    }
}
