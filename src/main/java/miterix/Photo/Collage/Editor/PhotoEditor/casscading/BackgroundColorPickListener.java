/*
 * Takes the color picker's result for the text background. On OK it stores the color and paints
 * the text view with it straight away; cancel changes nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcephotoeditornameca photoEditor;

    BackgroundColorPickListener(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored so that the opacity slider can apply it again later with its own
        // alpha.
        this.photoEditor.backgroundColor = color;
        this.photoEditor.textView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
