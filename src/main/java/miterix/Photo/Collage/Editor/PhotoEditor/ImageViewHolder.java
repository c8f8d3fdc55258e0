/*
 * Holds one row's image view plus a reference to the ImageLockAdapter that built it.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.widget.ImageView;

class ImageViewHolder {

    public ImageView imageView;
    final ImageLockAdapter adapter;

    ImageViewHolder(ImageLockAdapter imageadapter) {
        super();
        adapter = imageadapter;
    }
}
