package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of drawable resources. Each view id is the resource id, so a tap can report which drawable
 * was chosen.
 */
public class ImageAdapter extends BaseAdapter {

    Context context;
    ToolCallback listener;

    // layout id given by the caller
    private int layoutRes;

    // images ID
    private int[] resIds;

    // image loader and its display options
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    public ImageAdapter(Context context, int layoutRes, int[] resIds, ToolCallback listener) {
        super();

        this.context = context;
        this.listener = listener;

        // save the information
        this.layoutRes = layoutRes;
        this.resIds = resIds;

        // build the display options
        imageLoader = ImageLoader.getInstance();
        imageOptions =
            new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    /**
     * resIds must be non-null.
     */
    public int getCount() {
        return resIds.length;
    }

    public Object getItem(int position) {
        // do nothing...
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder") public View getView(int position, View v, ViewGroup parent) {
        // first we get a root view
        View imageView = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, parent, false);
        // then we get the image
        ImageView image = imageView.findViewById(R.id.pothotoirds);

        // the drawable id doubles as the view id
        image.setId(resIds[position]);

        // get the image from drawable
        imageLoader.displayImage("drawable://" + resIds[position], image, imageOptions);

        // report clicks on this image to the callback
        image.setOnClickListener(new ImageClickListener(this, image));

        return imageView;
    }

    /**
     * Replaces the whole id list and notifies the grid so every cell is rebuilt.
     */
    public void setResIds(int[] resIds) {
        this.resIds = resIds;
        this.notifyDataSetChanged();
    }

}
