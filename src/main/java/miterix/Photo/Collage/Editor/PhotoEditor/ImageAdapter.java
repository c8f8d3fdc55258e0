package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of drawable thumbnails. A tap reports the drawable's resource id through
 * itemListener.onStickerChosen.
 */
public class ImageAdapter extends BaseAdapter {
    Context context;
    EditorCallback itemListener;
    /**
     * Drawable resource ids: the grid position is the index into this array, and getCount is its
     * length.
     */
    private int[] imageIds;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    private int size;


    public int getCount() {
        return this.imageIds.length;
    }

    public Object getItem(int i) {
        // getItem and getItemId return no data, because taps go through the ImageClickListener on
        // each image rather than through item ids.
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public ImageAdapter(Context context, int i, int[] imageIds, EditorCallback photoEditorItemListener) {
        this.context = context;
        this.itemListener = photoEditorItemListener;
        this.size = i;
        this.imageIds = imageIds;
        this.imageLoader = ImageLoader.getInstance();
        // A placeholder shows while an image is decoding, and the platform gallery icon replaces
        // an empty URI or a failed load.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored, as the ViewHolder
        // lint suppression allows.
        view = LayoutInflater.from(this.context).inflate(R.layout.loadxasdc1, viewGroup, false);
        ImageView imageView = view.findViewById(R.id.pothotoirds);
        // The view's id is set to the drawable id so that ImageClickListener can read it back on a
        // tap.
        imageView.setId(this.imageIds[i]);
        this.imageLoader.displayImage(new StringBuilder("drawable://").append(this.imageIds[i]).toString(), imageView, this.displayOptions);
        imageView.setOnClickListener(new ImageClickListener(this, imageView));
        return view;
    }

    public void setItems(int[] imageIds) {
        this.imageIds = imageIds;
        notifyDataSetChanged();
    }
}
