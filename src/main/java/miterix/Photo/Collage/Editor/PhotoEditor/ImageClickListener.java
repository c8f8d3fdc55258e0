/*
 * Tap handler for an ImageAdapter thumbnail. It passes the thumbnail's view id, which ImageAdapter
 * set to the drawable resource id, to adapter.itemListener.onStickerChosen.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
    final ImageAdapter adapter;
    private final ImageView view;


    ImageClickListener(ImageAdapter imageAdapter, ImageView imageView) {
        this.adapter = imageAdapter;
        this.view = imageView;
    }

    public void onClick(View view) {
        this.adapter.itemListener.onStickerChosen(this.view.getId());
    }
}
