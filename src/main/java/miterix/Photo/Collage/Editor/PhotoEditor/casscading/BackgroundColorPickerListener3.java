package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the chosen color in backgroundColor and paints the editor background with it.
 */
class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcecadnameacts activity;
    BackgroundColorPickerListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog){
        // cancel was selected by the user
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // color is the color selected by the user.
        activity.backgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }

}
