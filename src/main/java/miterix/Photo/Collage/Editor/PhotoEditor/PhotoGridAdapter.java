/*
 * Grid adapter showing thumbnails for the panel's current photo list. Each recycled cell has its
 * image loaded asynchronously from the file path through the panel's shared ImageLoader and
 * display options. It also keeps a map of checked states keyed by tag, which its
 * CheckedChangeListener fills.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {
    final PhotoGalleryPanel owner;
    /**
     * One listener is shared by all cells and writes into checkedStates.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CheckedChangeListener(this);
    Context context;
    LayoutInflater inflater;
    SparseBooleanArray checkedStates;
    ArrayList items;

    public PhotoGridAdapter(PhotoGalleryPanel owner,  Context context,   ArrayList items) {
        this.owner = owner;

        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.items = new ArrayList();
        this.items = items;

    }

    public int getCount() {
        // Counts the owner's photoPaths, the same list getView reads, rather than the items field.
        return this.owner.photoPaths.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = this.inflater.inflate(R.layout.loadxasdb1, null);
        }
        // Every call points the cell at the path for its current position, so a recycled cell is
        // reloaded with the right image.
        this.owner.imageLoader.displayImage("file://" + ((String) this.owner.photoPaths.get(position)),(ImageView) v.findViewById(R.id.icapicons), this.owner.displayOptions, new GridImageLoadListener(this));

        return v;
    }


}
