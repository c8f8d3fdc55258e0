package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import miterix.Photo.Collage.Editor.PhotoEditor.casscading.Pcephotoeditornameca;
import miterix.Photo.Collage.Editor.PhotoEditor.casscading.ThumbnailStrip;

public class PhotoEditorApp extends Application {
    /**
     * Built once at class initialization from ThumbnailStrip.label plus
     * Pcephotoeditornameca.appKey; later changes to either are not reflected.
     */
    public static String appTitle = String.valueOf(ThumbnailStrip.label) + Pcephotoeditornameca.appKey;

    /** Every thumbnail grid loads through the image loader, so it is set up before any screen. */
    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
