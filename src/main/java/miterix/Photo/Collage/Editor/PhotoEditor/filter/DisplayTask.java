/*
 * Applies a finished filter result to an image view on the UI thread, where LoaderThread posts it
 * with runOnUiThread. It hides the placeholder view, then shows the bitmap or else the loader's
 * placeholder resource. If memory runs out, it recycles the bitmap and asks for garbage
 * collection.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class DisplayTask implements Runnable {
    final FilterImageLoader outer;

    Bitmap bitmap;
    ImageView imageView;
    View placeholderView;
    
    public DisplayTask(FilterImageLoader imageLoader, Bitmap bitmap, ImageView imageView, View placeholderView) {
        this.outer = imageLoader;
        this.bitmap = bitmap;
        this.imageView = imageView;
        this.placeholderView = placeholderView;
    }

    @Override
    public void run() {
        try {
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                // Zero means no placeholder resource was given, so the view is left as it was.
                if (outer.placeholderRes != 0) {
                    imageView.setImageResource(outer.placeholderRes);
                }
            }
        } catch (OutOfMemoryError e) {
            // Recycling frees the pixel memory before the reference is dropped, which gives
            // System.gc something to reclaim.
            if(bitmap != null) {
                bitmap.recycle();
            }
            bitmap = null;
            System.gc();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
