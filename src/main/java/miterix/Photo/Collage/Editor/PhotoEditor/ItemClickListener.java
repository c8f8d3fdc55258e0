/*
 * Tap handler for a ThumbnailBuilder thumbnail. The view id is the thumbnail's index, which is
 * looked up in ThumbnailBuilder.effectIds at click time, and the value found goes to
 * onIndexSelected.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.ImageView;

class ItemClickListener implements View.OnClickListener {
    private final EditorCallback listener;

    private final ImageView view;

    ItemClickListener(EditorCallback photoEditorItemListener, ImageView imageView) {
        this.listener = photoEditorItemListener;
        this.view = imageView;
    }

    public void onClick(View view) {
        this.listener.onIndexSelected(ThumbnailBuilder.effectIds[this.view.getId()]);
    }
}
