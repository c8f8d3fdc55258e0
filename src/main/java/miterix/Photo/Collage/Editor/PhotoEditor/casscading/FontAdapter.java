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

import com.a.a.b.d_2;
import com.a.a.b.f_2;

/**
 * Font Adapter
 */
public class FontAdapter extends BaseAdapter {

    /**
     * Lists fonts by asset path, each row previewed in its own typeface.
     */
    Context context;
    ToolCallback listener;

    // layout id given by the caller
    private int layoutRes;

    private String[] fontPaths;

    public static String TAG = "a";

    // image display options
    private d_2 imageOptions;

    public FontAdapter(Context context, int layoutRes, String[] paths, ToolCallback listener) {
        super();

        this.context = context;
        this.listener = listener;

        // save the information
        this.layoutRes = layoutRes;
        fontPaths = paths;

        // build the display options
        imageOptions = new f_2().b(R.drawable.imloders).d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery).a();
    }

    /**
     * paths must be non-null.
     */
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

    @SuppressLint("ViewHolder") public View getView(int position, View v, ViewGroup parent) {
        // get the text view
        View textView = LayoutInflater.from(context).inflate(R.layout.loadasdz1, parent, false);
        TextView text = (TextView) textView.findViewById(R.id.prottxtsd);

        // The tag holds the asset path so that FontClickListener can report it.
        text.setTag(fontPaths[position]);
        // Each path must name a font in assets, or createFromAsset throws. A typeface is built on
        // every getView call.
        text.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));

        // report clicks on this font to the callback
        text.setOnClickListener(new FontClickListener(this, text));

        return textView;
    }

}
