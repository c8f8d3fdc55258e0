/*
 * Forwards a click to the adapter's host as a background-colour change, using the captured
 * ImageView's id as the value that identifies the choice.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements View.OnClickListener {
    private final ImageView imageView;
    final FontAdapter adapter;

    FrameClickListener(FontAdapter fontAdapter, ImageView imageView) {
        this.adapter = fontAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.host.onBackgroundColorChanged(this.imageView.getId());
    }
}
