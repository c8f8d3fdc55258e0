package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import miterix.Photo.Collage.Editor.PhotoEditor.d.StringPair;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PhotoListAdapter extends ArrayAdapter {
    private int layoutId;
    private Context context;
    private ArrayList items;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public PhotoListAdapter(Context context, int textViewResourceId, ArrayList values) {
        super(context, textViewResourceId, values);
        // The empty list is replaced by values two lines later, so items and the superclass start
        // out sharing the caller's list.
        this.items = new ArrayList();
        this.layoutId = textViewResourceId;
        this.context = context;
        this.items = values;

        // ImageLoader is a process-wide singleton that must already be configured before
        // displayImage runs.
        imageLoader = ImageLoader.getInstance();

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imloders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, final ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // convertView is ignored, so every call inflates a new row.
        View root = inflater.inflate(R.layout.loadxasda1, parent, false);

        ImageView image = root.findViewById(R.id.primges);
        TextView textView = root.findViewById(R.id.prottxtsd);

        // The thumbnail side is 40% of the screen width; for example, 1080 / 2.5 = 432 px. It is 0
        // if screenWidth was never set.
        image.getLayoutParams().width = (int)(AppConstants.screenWidth / 2.5);
        image.getLayoutParams().height = (int)(AppConstants.screenWidth / 2.5);

        StringPair stringpair = (StringPair) this.items.get(position);

        textView.setText( stringpair.getFirst() );
        imageLoader.displayImage( "file://" + stringpair.getSecond(), image, displayOptions);

        return root;
    }

    /**
     * The loader is shared, so clearing its memory and disk caches also drops images cached by any
     * other user of ImageLoader.
     */
    public void destroy() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Counts the list from setItems, which can differ from the one given to the superclass;
     * getView reads the same list.
     */
    @Override
    public int getCount() {
        return items.size();
    }

}
