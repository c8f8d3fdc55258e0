/*
 * Holds process-wide static state that screens read and write directly, such as paths, flags, the
 * selected index and shared bitmaps, plus a few helpers. The storage folder paths are computed
 * once, when the class first loads. isNetworkAvailable gates the store links opened by the
 * rate-app listeners. overlayBitmaps composes a new bitmap from a base and a corner overlay,
 * leaving both inputs unchanged. runGarbageCollection runs finalizers and then asks the runtime to
 * collect.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

public class EditorUtils {

    public static int sampleSize = 1;
    public static String lastPath = "";
    public static String imageExtension = ".png";
    public static String folderName = "photoframesChristmas";
    public static Boolean isSaved = false;
    public static String tempPath = "";
    public static String lastSavedPath = "";
    public static String watermarkText = "By: Sample Studio";
    public static String sharedPath = "";
    public static String encodedValueA = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
    public static String encodedValueB = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
    public static String encodedValueC = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjxpaoXZ7rPNoD1SOme1tvJA";
    public static String marketSearchUrl = "market://search?q=pub:"+ "Sample+Studio";

    public static String currentFrame = "";
    public static int selectedIndex = 0;
    public static boolean isFirstLaunch = true;
    public static boolean isLoading = false;

    public static Bitmap stickerBitmap = null;
    public static Bitmap thumbnailBitmap = null;
    public static Bitmap previewBitmap = null;
    public static Bitmap frameBitmap = null;

    public static String imagePath = null;

    /**
     * Resolved once from the public DCIM directory at class load, so later storage changes are not
     * reflected in it.
     */
    public static final String picturesFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator+ "watersphotofilters";

    /**
     * Ends with a separator, so a file name can be appended directly to build a full path.
     */
    public static final String cacheFolder = Environment.getExternalStorageDirectory() + File.separator+ "nameforcollages" + File.separator + "photoeditors" + File.separator + "cache"+ File.separator;


    /**
     * Returns false when there is no active network; it also returns true while a connection is
     * still being set up, so it does not prove the network can be reached.
     */
    public static boolean isNetworkAvailable(Context pContext) {
        NetworkInfo networkInfo = ((ConnectivityManager) pContext
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Runs pending finalizers first, then issues two collection requests; both calls are only
     * requests that the runtime may delay or ignore.
     */
    public static void runGarbageCollection() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    // Scales the overlay down to fit the base bitmap and draws it in the bottom-right corner.
    public static Bitmap overlayBitmaps(Bitmap baseBitmap, Bitmap overlayedBitmap) {
        // The result takes the base bitmap's size and config, and the base is drawn at the origin,
        // so the output is a copy of the base with the overlay on top.
        Bitmap resultBitmap = Bitmap.createBitmap(baseBitmap.getWidth(),
                baseBitmap.getHeight(), baseBitmap.getConfig());
        float baseW = baseBitmap.getWidth();
        float baseH = baseBitmap.getHeight();

        float overW = overlayedBitmap.getWidth();
        float overH = overlayedBitmap.getHeight();

        // Both ratios come from the overlay's original size, so the height step below keeps the
        // original aspect ratio even after width scaling.
        float rW = overW / overH;
        float rH = overH / overW;

        // Width is checked first, then the height of the result; the aspect ratio is kept and
        // sizes are truncated to int. Example: base 1000x800, overlay 1200x300 becomes 1000x250
        // at (0,550).
        if (overW > baseW) {
            overlayedBitmap = Bitmap.createScaledBitmap(overlayedBitmap, (int) baseW,
                    (int) (baseW * rH), false);
        }
        // Example of a height-only fit: base 1000x800 with overlay 400x1600 skips the width step,
        // then scales to 200x800 and is drawn at (800,0).
        if (overlayedBitmap.getHeight() > baseH) {
            overlayedBitmap = Bitmap.createScaledBitmap(overlayedBitmap,
                    (int) (baseH * rW), (int) (baseH), false);
        }

        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(baseBitmap, 0, 0, null);
        // The offsets are the base size minus the overlay size, so the overlay ends flush with the
        // bottom-right corner. After the two scaling steps the overlay fits inside the base, so
        // both offsets are zero or positive.
        canvas.drawBitmap(overlayedBitmap,
                baseBitmap.getWidth() - overlayedBitmap.getWidth(),
                baseBitmap.getHeight() - overlayedBitmap.getHeight(), null);

        return resultBitmap;

    }
}
