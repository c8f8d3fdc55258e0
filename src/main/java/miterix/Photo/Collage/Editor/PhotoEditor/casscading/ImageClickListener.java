/*
 * Forwards a tap on an ImageAdapter cell to its ToolCallback as onStyleChanged, passing the
 * ImageView id, which ImageAdapter set to the drawable resource id shown.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {

    private final ImageView imageView;
    final ImageAdapter adapter;

    ImageClickListener(ImageAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // pass the clicked drawable id to the callback
        adapter.listener.onStyleChanged(imageView.getId());
    }
}
