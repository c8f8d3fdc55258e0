package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the chosen color to the editor text only. It is not kept in an activity field.
 */
class TextColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcecadnameacts activity;
    TextColorPickerListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog){
        // cancel was selected by the user
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // color is the color selected by the user.
        activity.textEditor.setTextColor(color);
    }
}
