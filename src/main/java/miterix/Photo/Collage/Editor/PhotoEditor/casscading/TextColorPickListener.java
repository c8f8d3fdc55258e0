/*
 * Applies a color chosen in the picker directly to the photo editor's text. Unlike the shadow and
 * background pickers it stores nothing, and cancel does nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcephotoeditornameca photoEditor;

    TextColorPickListener(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.photoEditor.textView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
