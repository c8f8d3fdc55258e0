/*
 * Process-wide static holders for bitmaps and state passed between editor screens, plus the
 * ordered list of texture background drawables. Because every field is static, values stay across
 * activities until replaced, and any Bitmap stored here is kept in memory.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Application;
import android.graphics.Bitmap;

public class TextureApplication extends Application {
    public static Bitmap editedBitmap;
    public static Bitmap displayBitmap;
    public static String stateTag = "w";
    public static String lastPath = "";
    /**
     * A boxed Boolean that starts as false.
     */
    public static Boolean isReady = Boolean.valueOf(false);
    public static Bitmap backgroundBitmap = null;
    public static Bitmap maskBitmap = null;
    public static Bitmap frameBitmap = null;
    public static Bitmap photoBitmap = null;
    /**
     * Thirty-four texture drawables in numeric order, so index i maps to texture number i+1.
     */
    public static int[] textureResIds = new int[]{R.drawable.texturebackgrounds01, R.drawable.texturebackgrounds02, R.drawable.texturebackgrounds03, R.drawable.texturebackgrounds04, R.drawable.texturebackgrounds05, R.drawable.texturebackgrounds06, R.drawable.texturebackgrounds07, R.drawable.texturebackgrounds08, R.drawable.texturebackgrounds09, R.drawable.texturebackgrounds10, R.drawable.texturebackgrounds11, R.drawable.texturebackgrounds12, R.drawable.texturebackgrounds13, R.drawable.texturebackgrounds14, R.drawable.texturebackgrounds15, R.drawable.texturebackgrounds16, R.drawable.texturebackgrounds17, R.drawable.texturebackgrounds18, R.drawable.texturebackgrounds19, R.drawable.texturebackgrounds20, R.drawable.texturebackgrounds21, R.drawable.texturebackgrounds22, R.drawable.texturebackgrounds23, R.drawable.texturebackgrounds24, R.drawable.texturebackgrounds25, R.drawable.texturebackgrounds26, R.drawable.texturebackgrounds27, R.drawable.texturebackgrounds28, R.drawable.texturebackgrounds29, R.drawable.texturebackgrounds30, R.drawable.texturebackgrounds31, R.drawable.texturebackgrounds32, R.drawable.texturebackgrounds33, R.drawable.texturebackgrounds34};

}
