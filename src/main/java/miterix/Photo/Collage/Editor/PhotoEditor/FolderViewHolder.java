/*
 * Caches the three views of one folder row so FolderListAdapter can refill a recycled row without
 * looking them up again.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FolderViewHolder {
    public ImageView thumbnail;
    public TextView nameLabel;
    public LinearLayout container;
    final FolderListAdapter owner;

    FolderViewHolder(FolderListAdapter owner) {
        this.owner = owner;
    }
}
