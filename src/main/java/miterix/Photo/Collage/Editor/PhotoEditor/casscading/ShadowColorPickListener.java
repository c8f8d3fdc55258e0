/*
 * Handles the shadow color picker's result. On OK it keeps the color for the opacity slider and
 * applies it as the text shadow; cancel does nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcephotoeditornameca photoEditor;

    ShadowColorPickListener(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.photoEditor.shadowColor = color;
        // The shadow uses a very small blur radius and is offset 3 pixels left and 3 pixels down.
        // The opacity listener reuses the same values.
        this.photoEditor.textView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
