/*
 * Saves a colour chosen in the colour picker. In background mode it stores color_2 only; otherwise
 * it stores color_1 and applies it at once as the collage's draw colour.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class PrefColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity activity;
    private final SharedPreferences preferences;

    PrefColorListener(PhotoEditorActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (this.activity.useBackgroundColor) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", color);
            // commit writes synchronously on the calling thread. The background colour is only
            // persisted here and is not pushed to the view.
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt("color_1", color);
        edit.commit();
        this.activity.collageView.setDrawColor(color);
    }
}
