/*
 * Decides what a tap on a frame thumbnail does, using the view id as the frame index and the same
 * preference keys as CollageItemClickListener.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

class ThumbnailClickListener implements View.OnClickListener {
    private final Context context;
    private final EditorCallback listener;
    private final ImageView view;

    ThumbnailClickListener(ImageView view, EditorCallback listener, Context context) {
        this.view = view;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // For ids 0 and 1 the first tap only swaps in an UnlockClickListener; the frame is
        // selected by the next tap on that view.
        if (this.view.getId() <= 1) {
            this.view.setOnClickListener(new UnlockClickListener(this, this.listener, this.view));
        } else if (FrameSelectActivity.preferences.getInt(String.valueOf(this.view.getId()), 0) == 1) {
            // Frame has been unlocked before
            this.listener.onIndexSelected(ThumbnailBarBuilder.thumbnailIds[this.view.getId()]);
        } else {
            Toast.makeText(this.context, "Please Unlock this Image.Go Previous Screen then You can use this images...!!!", Toast.LENGTH_SHORT).show();
        }
    }
}
