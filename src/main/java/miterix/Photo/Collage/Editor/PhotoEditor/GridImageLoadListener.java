/*
 * Completion listener for photo grid thumbnails that only forwards to the library's default
 * handling, while holding the grid adapter that created it.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadListener extends SimpleImageLoadingListener {
    final PhotoGridAdapter owner;

    GridImageLoadListener(PhotoGridAdapter owner) {
        this.owner = owner;
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
