/*
 * Selects the frame behind a thumbnail on every tap without checking preferences.
 * ThumbnailClickListener installs it on the views for indices 0 and 1, and it passes thumbnailIds
 * at the view's id.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.ImageView;

class UnlockClickListener implements View.OnClickListener {
    final ThumbnailClickListener thumbnailClickListener;
    private final EditorCallback listener;
    private final ImageView view;

    UnlockClickListener(ThumbnailClickListener thumbnailClickListener, EditorCallback listener, ImageView view) {
        this.thumbnailClickListener = thumbnailClickListener;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.listener.onIndexSelected(ThumbnailBarBuilder.thumbnailIds[this.view.getId()]);
    }
}
