/*
 * Grid adapter that shows one sample TextView per font asset path, each drawn in its own typeface.
 * Tapping a sample passes that path to the ToolCallback through FontClickListener. Because getItem
 * returns null and getItemId returns 0, callers tell fonts apart only through the tag set on each
 * sample view.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Font Adapter
 */
public class FontAdapter extends BaseAdapter {

    Context context;
    ToolCallback listener;

    // layout id given by the caller
    private int layoutRes;

    /**
     * Asset-relative font paths, one grid cell per entry. The array is held by reference, so
     * changes the caller makes show up on the next bind.
     */
    private String[] fontPaths;

    public static String TAG = "a";

    // image display options
    private DisplayImageOptions imageOptions;

    public FontAdapter(Context context, int layoutRes, String[] paths, ToolCallback listener) {
        super();

        this.context = context;
        this.listener = listener;

        // save the information
        this.layoutRes = layoutRes;
        fontPaths = paths;

        // build the display options
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    public int getCount() {
        return fontPaths.length;
    }

    public Object getItem(int position) {
        // do nothing...
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Ignores the recycled view v and inflates a new one on every call. Inflating with parent but
     * no attach gives the cell its grid layout params.
     */
    @SuppressLint("ViewHolder") public View getView(int position, View v, ViewGroup parent) {
        // get the text view
        View textView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        TextView text = textView.findViewById(R.id.prottxtsd);

        // The tag holds the path that FontClickListener later forwards.
        text.setTag(fontPaths[position]);
        // The font is loaded from assets on each bind. A path not found in assets makes
        // createFromAsset throw.
        text.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));

        // report clicks on this font to the callback
        text.setOnClickListener(new FontClickListener(this, text));

        return textView;
    }

}
