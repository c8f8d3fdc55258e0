/*
 * Accepts only file names that end in ".png", ignoring case: "Photo.PNG" passes and "photo.jpg"
 * does not.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final HomeActivity activity;

    PngFileFilter(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public boolean accept(File file, String str) {
        return str.toLowerCase().endsWith(".png");
    }
}
