/*
 * List adapter for the gallery's folder column: each row shows a folder's thumbnail and name, with
 * a highlight when the folder is selected. Rows and their FolderViewHolder are recycled through
 * the view tag. Thumbnails are requested through the owner's shared ImageLoader only while the
 * owner's loadImages flag is set.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FolderListAdapter extends BaseAdapter {
    final PhotoGalleryPanel owner;
    Context context;
    LayoutInflater inflater;
    ArrayList folders;

    public FolderListAdapter( PhotoGalleryPanel owner,  Context context,  ArrayList folders) {
        this.owner = owner;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.folders = new ArrayList();
        // The list passed in is kept by reference, so in-place changes to the owner's folders,
        // such as its sort, appear here after notifyDataSetChanged.
        this.folders = folders;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.folders.size();
    }

    public Object getItem(int position) {
        return getFolder(position);
    }

    public FolderItem getFolder(int position) {
        return (FolderItem) this.folders.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView,  ViewGroup parent) {
        View folderView = convertView;
        if (folderView == null) {
            folderView = this.inflater.inflate(R.layout.loadasdy1, null);
        }
        FolderViewHolder folderViewHolder = (FolderViewHolder) folderView.getTag();
        if (folderViewHolder == null) {
            folderViewHolder = new FolderViewHolder(this);
            folderViewHolder.container = folderView.findViewById(R.id.outelinasd);
            folderViewHolder.thumbnail = folderView.findViewById(R.id.pictshoes);
            folderViewHolder.nameLabel = folderView.findViewById(R.id.namlistphs);
            // A row with no holder has no thumbnail yet, so loadImages is switched back on to make
            // sure one is requested below.
            this.owner.loadImages = true;
        }
        if (((FolderItem) this.folders.get(position)).isSelected()) {
            folderViewHolder.container.setBackgroundResource(R.drawable.pinchzoms);
        } else {
            // Unselected rows are set to transparent, so a recycled row does not keep a highlight
            // from its previous folder.
            folderViewHolder.container.setBackgroundColor(0);
        }
        if (this.owner.loadImages) {
            this.owner.imageLoader.displayImage("file://" + ((FolderItem) this.folders.get(position)).path,
                    folderViewHolder.thumbnail, this.owner.displayOptions, new FolderImageLoadListener(this));
        }
        folderViewHolder.nameLabel.setText(((FolderItem) this.folders.get(position)).displayName);
        // Storing the holder on the view lets the next getView for this recycled row skip the
        // findViewById lookups.
        folderView.setTag(folderViewHolder);

        return folderView;
    }
}
