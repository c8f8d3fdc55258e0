/*
 * Receives the result of an AmbilWarna color picker and saves the chosen color in the given
 * preferences, under "color_2" when activity.useSecondaryColor is set and under "color_1"
 * otherwise.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSavingListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity activity;

    private final SharedPreferences preferences;

    ColorSavingListener(CollageEditorActivity photoEditorActivity, SharedPreferences sharedPreferences) {
        this.activity = photoEditorActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        // The secondary color is only stored; the collage view's draw color changes only for the
        // primary color.
        if (this.activity.useSecondaryColor) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", i);
            // commit writes synchronously before returning, so the value is on disk when this
            // method ends.
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt("color_1", i);
        edit.commit();
        this.activity.collageView.setDrawColor(i);
    }
}
