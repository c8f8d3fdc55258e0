package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import miterix.Photo.Collage.Editor.PhotoEditor.Models.StringPair;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

/**
 * Lists StringPair items: the first value is the label, the second a local file path loaded as a
 * file URI.
 */
public class PhotoListAdapter extends ArrayAdapter {
    private int layoutId;
    private Context context;
    private ArrayList items;
    private g_2 imageLoader;
    private d_2 displayOptions;

    public PhotoListAdapter(Context context, int textViewResourceId, ArrayList values) {
        super(context, textViewResourceId, values);
        this.items = new ArrayList();
        this.layoutId = textViewResourceId;
        this.context = context;
        this.items = values;

        imageLoader = g_2.a();

        displayOptions = new f_2()
                .b(R.drawable.imloders)
                .d(android.R.drawable.ic_menu_gallery)
                .c(android.R.drawable.ic_menu_gallery)
                .a();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, final ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.loadxasda1, parent, false);

        ImageView image = (ImageView) root.findViewById(R.id.primges);
        TextView textView = (TextView) root.findViewById(R.id.prottxtsd);

        // The image is a square of screenWidth / 2.5 on each side, e.g. 1080 gives 432px.
        image.getLayoutParams().width = (int)(MainActivity.screenWidth / 2.5);
        image.getLayoutParams().height = (int)(MainActivity.screenWidth / 2.5);

        StringPair stringpair = (StringPair) this.items.get(position);

        textView.setText( stringpair.getFirst() );
        imageLoader.a( "file://" + stringpair.getSecond(), image, displayOptions);

        return root;
    }

    public void destroy() {
        imageLoader.b();
        imageLoader.c();
        imageLoader.d();
    }

    /**
     * Replaces the list that getCount and getView read, so the new size appears after the notify.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count comes from items, not from the list given to super.
        return items.size();
    }

}
