package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the chosen color in shadowColor and applies it as a near-zero-radius shadow.
 */
class ShadowColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcecadnameacts activity;
    ShadowColorPickerListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog){
        // cancel was selected by the user
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // color is the color selected by the user.
        activity.shadowColor = color;
        // The shadow is offset 3 px left and 3 px down.
        activity.textEditor.setShadowLayer(0.01f, -3, 3, color);
    }
}
