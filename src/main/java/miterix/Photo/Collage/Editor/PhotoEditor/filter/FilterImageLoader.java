/*
 * Produces filtered previews of one source bitmap for many image views without blocking the UI
 * thread. showFilter first looks in a cache of weak references keyed by filter type. On a hit it
 * shows a 100 by 100 thumbnail at once; on a miss, enqueue pushes a LoadRequest onto the
 * RequestQueue stack and wakes the single LoaderThread. That thread calls applyFilter, stores the
 * result in the cache and posts a DisplayTask to the UI thread. The request stack is the state
 * both threads share and is locked on its own monitor, and only the first enqueue starts the
 * loader thread.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.View;
import android.widget.ImageView;

import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FilterImageLoader {

    /**
     * Maps a FilterType to a WeakReference to its filtered bitmap. The loader thread writes it and
     * showFilter reads it on the UI thread. Because the references are weak, an entry can remain
     * while its bitmap reads back as null.
     */
    HashMap cache = new HashMap();
    /**
     * The bitmap every filter is applied to. When it is null, applyFilter returns null for every
     * type.
     */
    Bitmap source;
    int variant;
    int intensity;
    int loadCount = 1;
    /**
     * Both get this loader so they can reach the cache, the source and the request stack through
     * it; one thread serves all requests.
     */
    RequestQueue requestQueue = new RequestQueue(this);
    LoaderThread loaderThread = new LoaderThread(this);
    private File cacheDir;
    private static final String TAG = FilterImageLoader.class.getSimpleName();

    /**
     * Drawable resource that DisplayTask shows when filtering yields no bitmap; 0 means there is
     * none.
     */
    final int placeholderRes;

    public FilterImageLoader(Context context, int placeholderRes, int variant, int intensity, Bitmap source) {
        this.source = source;
        this.variant = variant;
        this.intensity = intensity;
        // NORM_PRIORITY is 5, so filter work runs at priority 4, one step below a normal thread.
        loaderThread.setPriority(Thread.NORM_PRIORITY - 1);

        // External storage is used only when its state is exactly MEDIA_MOUNTED. A read-only or
        // absent card falls back to the app's private cache directory.
        String sdState = android.os.Environment.getExternalStorageState();
        if (sdState.equals(android.os.Environment.MEDIA_MOUNTED)) {
            File sdDir = android.os.Environment.getExternalStorageDirectory();
            cacheDir = new File(sdDir, "/Collagebrands/filters/cache");
        } else {
            cacheDir = context.getCacheDir();
        }

        // mkdirs creates the whole path, including any missing parent folders.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        this.placeholderRes = placeholderRes;

    }

    /**
     * Called for each view that shows a filter preview. The view's tag must hold this same
     * FilterType, because the loader thread compares the tag with the request before posting, and
     * it drops results for views whose tag has since changed.
     */
    public void showFilter(FilterType filterType, String label, Context context, ImageView imageView, View uiDisplayView) {

        WeakReference reference = (WeakReference) cache.get(filterType);
        Bitmap bitmap = null;
        if (reference != null) {
            bitmap = (Bitmap) reference.get();
        }
        // Every hit is scaled to a new 100 by 100 thumbnail. ThumbnailUtils returns null for a
        // null input, so a cache miss and a cleared reference both reach the branch below.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
        if (bitmap == null) {
            if (uiDisplayView != null) {

                // An entry whose reference was cleared means this filter ran before, so the
                // placeholder stays hidden while it runs again. With no entry at all, the
                // placeholder is shown.
                if (reference != null && cache.containsKey(filterType)) {
                    uiDisplayView.setVisibility(View.GONE);
                } else {
                    uiDisplayView.setVisibility(View.VISIBLE);
                }
            }

            // The filter is recomputed from the source on the loader thread. The view keeps
            // whatever it showed until DisplayTask replaces it.
            enqueue(filterType, label, context, imageView, uiDisplayView);
        } else {
            if (uiDisplayView != null) {
                uiDisplayView.setVisibility(View.GONE);
            }
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Keeps at most one pending request per image view, so a reused view is not filled for a
     * filter type it no longer shows.
     */
    private void enqueue(FilterType filterType, String label, Context context, ImageView imageView, View uiDisplayView) {
        // A view asked for Sepia and then Blur ends with only the Blur request pending.
        requestQueue.removeRequests(imageView);
        LoadRequest request = new LoadRequest(this, filterType, label, imageView, uiDisplayView);
        // The push and notifyAll happen under the stack's own monitor, the one LoaderThread waits
        // on. This way a wakeup cannot fall between the thread's empty check and its wait.
        synchronized (requestQueue.requests) {
            // push puts the newest request on top and the loader pops from the top, so the most
            // recently requested views are filtered first.
            requestQueue.requests.push(request);
            requestQueue.requests.notifyAll();
        }
        // A Thread can be started only once. The state check lets the first enqueue start the
        // loader while later calls only add work; a thread that has ended stays TERMINATED and is
        // not started again.
        if (loaderThread.getState() == Thread.State.NEW) {
            loaderThread.start();
        }
    }

    /**
     * Runs on the loader thread. It returns the filtered bitmap for the type, or null when the
     * source is null, the type matches no branch, or a filter throws an Exception.
     */
    public Bitmap applyFilter(FilterType filterType, String label) {
        Bitmap bitmap = null;
        if (source != null) {
            try {
                // Original returns the source object itself rather than a new bitmap, so the cache
                // and the image view then hold the source bitmap.
                if (filterType == FilterType.Original) {
                    bitmap = source;
                } else if (filterType == FilterType.Sepia) {
                    bitmap = BitmapFilters.applySepia(source);
                } else if (filterType == FilterType.Saturate) {
                    // Each filter's arguments are fixed in this method, so every preview of one
                    // type looks the same for a given source.
                    bitmap = BitmapFilters.applySaturation(source, -70);
                } else if (filterType == FilterType.Contrast) {
                    bitmap = BitmapFilters.applyContrast(source, 70);
                } else if (filterType == FilterType.Sharpen) {
                    bitmap = BitmapFilters.applySharpen(source);
                } else if (filterType == FilterType.Blur) {
                    bitmap = BitmapFilters.applyBlur(source, 5);
                } else if (filterType == FilterType.Gama) {
                    bitmap = BitmapFilters.applyGamma(source, 15);
                } else if (filterType == FilterType.Posterize) {
                    bitmap = BitmapFilters.applyPosterize(source, 8);
                } else if (filterType == FilterType.Invert) {
                    bitmap = BitmapFilters.applyInvert(source);
                } else if (filterType == FilterType.Alpha) {
                    bitmap = BitmapFilters.applyAlpha(source, 10);
                } else if (filterType == FilterType.Brighten) {
                    bitmap = BitmapFilters.applyBrightness(source, 30);
                } else if (filterType == FilterType.BoostRed) {
                    bitmap = BitmapFilters.applyBoostRed(source);
                } else if (filterType == FilterType.Adjust) {
                    bitmap = BitmapFilters.applyAdjust(source);
                } else if (filterType == FilterType.Slumber) {
                    // These three types share applyColorShift and differ only in the three
                    // integers passed.
                    bitmap = BitmapFilters.applyColorShift(source, 0, 0, -30);
                } else if (filterType == FilterType.Perpeta) {
                    bitmap = BitmapFilters.applyColorShift(source, 28, 22, -16);
                } else if (filterType == FilterType.Greenish) {
                    bitmap = BitmapFilters.applyColorShift(source, -14, 24, -15);
                } else if (filterType == FilterType.Expose) {
                    bitmap = BitmapFilters.applyExpose(source, 10);
                } else if (filterType == FilterType.Lomo) {
                    bitmap = BitmapFilters.applyLomo(source);
                } else if (filterType == FilterType.EarlyBird) {
                    bitmap = BitmapFilters.applyEarlyBird(source);
                } else if (filterType == FilterType.EarlyBird2) {
                    bitmap = BitmapFilters.applyEarlyBird2(source);
                } else if (filterType == FilterType.Anna1) {
                    bitmap = BitmapFilters.applyAnna1(source);
                } else if (filterType == FilterType.Anna2) {
                    bitmap = BitmapFilters.applyAnna2(source);
                } else if (filterType == FilterType.Sepia2) {
                    bitmap = BitmapFilters.applySepia2(source);
                } else if (filterType == FilterType.Bluegreen) {
                    bitmap = BitmapFilters.applyBluegreen(source);
                } else if (filterType == FilterType.Pop1) {
                    bitmap = BitmapFilters.applyPop1(source);
                } else if (filterType == FilterType.Pop2) {
                    bitmap = BitmapFilters.applyPop2(source);
                } else if (filterType == FilterType.RedScale) {
                    bitmap = BitmapFilters.applyRedScale(source);
                } else if (filterType == FilterType.Gray) {
                    bitmap = BitmapFilters.applyGray(source);
                } else if (filterType == FilterType.Toster) {
                    bitmap = BitmapFilters.applyToster(source);
                } else if (filterType == FilterType.DXeffect1) {
                    bitmap = BitmapFilters.applyDxEffect1(source);
                } else if (filterType == FilterType.DXeffect2) {
                    bitmap = BitmapFilters.applyDxEffect2(source);
                } else if (filterType == FilterType.DXeffect3) {
                    bitmap = BitmapFilters.applyDxEffect3(source);
                } else if (filterType == FilterType.DXeffect4) {
                    bitmap = BitmapFilters.applyDxEffect4(source);
                } else if (filterType == FilterType.DXeffect5) {
                    bitmap = BitmapFilters.applyDxEffect5(source);
                } else if (filterType == FilterType.DXeffect6) {
                    bitmap = BitmapFilters.applyDxEffect6(source);
                } else if (filterType == FilterType.DXeffect7) {
                    bitmap = BitmapFilters.applyDxEffect7(source);
                } else if (filterType == FilterType.DXeffect8) {
                    bitmap = BitmapFilters.applyDxEffect8(source);
                } else if (filterType == FilterType.DXeffect9) {
                    bitmap = BitmapFilters.applyDxEffect9(source);
                } else if (filterType == FilterType.DXeffect10) {
                    bitmap = BitmapFilters.applyDxEffect10(source);
                } else if (filterType == FilterType.DXeffect11) {
                    bitmap = BitmapFilters.applyDxEffect11(source);
                } else if (filterType == FilterType.DXeffect12) {
                    bitmap = BitmapFilters.applyDxEffect12(source);
                } else if (filterType == FilterType.DXeffect13) {
                    bitmap = BitmapFilters.applyDxEffect13(source);
                } else if (filterType == FilterType.DXeffect14) {
                    bitmap = BitmapFilters.applyDxEffect14(source);
                } else if (filterType == FilterType.DXeffect15) {
                    bitmap = BitmapFilters.applyDxEffect15(source);
                } else if (filterType == FilterType.DXeffect16) {
                    bitmap = BitmapFilters.applyDxEffect16(source);
                } else if (filterType == FilterType.DXeffect17) {
                    bitmap = BitmapFilters.applyDxEffect17(source);
                } else if (filterType == FilterType.DXeffect18) {
                    bitmap = BitmapFilters.applyDxEffect18(source);
                } else if (filterType == FilterType.DXeffect19) {
                    bitmap = BitmapFilters.applyDxEffect19(source);
                } else if (filterType == FilterType.DXeffect20) {
                    bitmap = BitmapFilters.applyDxEffect20(source);
                } else if (filterType == FilterType.DXeffect21) {
                    bitmap = BitmapFilters.applyDxEffect21(source);
                } else if (filterType == FilterType.DXeffect22) {
                    bitmap = BitmapFilters.applyDxEffect22(source);
                } else if (filterType == FilterType.DXeffect23) {
                    bitmap = BitmapFilters.applyDxEffect23(source);
                } else if (filterType == FilterType.DXeffect24) {
                    bitmap = BitmapFilters.applyDxEffect24(source);
                } else if (filterType == FilterType.DXeffect25) {
                    bitmap = BitmapFilters.applyDxEffect25(source);
                } else if (filterType == FilterType.DXeffect26) {
                    bitmap = BitmapFilters.applyDxEffect26(source);
                } else if (filterType == FilterType.DXeffect27) {
                    bitmap = BitmapFilters.applyDxEffect27(source);
                } else if (filterType == FilterType.DXeffect28) {
                    bitmap = BitmapFilters.applyDxEffect28(source);
                } else if (filterType == FilterType.DXeffect29) {
                    bitmap = BitmapFilters.applyDxEffect29(source);
                } else if (filterType == FilterType.DXeffect30) {
                    bitmap = BitmapFilters.applyDxEffect30(source);
                } else if (filterType == FilterType.DXeffect31) {
                    bitmap = BitmapFilters.applyDxEffect31(source);
                } else if (filterType == FilterType.DXeffect32) {
                    bitmap = BitmapFilters.applyDxEffect32(source);
                } else if (filterType == FilterType.DXeffect33) {
                    bitmap = BitmapFilters.applyDxEffect33(source);
                } else if (filterType == FilterType.DXeffect34) {
                    bitmap = BitmapFilters.applyDxEffect34(source);
                } else if (filterType == FilterType.DXeffect35) {
                    bitmap = BitmapFilters.applyDxEffect35(source);
                } else if (filterType == FilterType.DXeffect36) {
                    bitmap = BitmapFilters.applyDxEffect36(source);
                } else if (filterType == FilterType.DXeffect37) {
                    bitmap = BitmapFilters.applyDxEffect37(source);
                } else if (filterType == FilterType.DXeffect38) {
                    bitmap = BitmapFilters.applyDxEffect38(source);
                } else if (filterType == FilterType.DXeffect39) {
                    bitmap = BitmapFilters.applyDxEffect39(source);
                }
            } catch (Exception e) {
                // Only Exception is caught here. An OutOfMemoryError from a filter rises to
                // LoaderThread, which catches it and ends its loop.
                e.printStackTrace();
            }
        }
        // A null result is still cached and posted by the loader thread, so DisplayTask then shows
        // the placeholder resource instead.
        return bitmap;
    }
}
