/*
 * Feeds a grid of colour swatches, one entry of the colour array per position; position 0 shows a
 * text icon instead of a swatch. Each swatch gets a ViewIdClickListener that reads the colour back
 * from the view id.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ThumbnailAdapter extends BaseAdapter {
    Context context;
    EditorCallback listener;
    private int[] colors;
    private int itemSize;
    public static String selectionTag = "s";
    /** Fragment of a hidden string, declared and not decoded. */
    public static String labelPart = "";

    public ThumbnailAdapter(Context context, int size, int[] colors, EditorCallback listener) {
        this.context = context;
        this.listener = listener;
        this.itemSize = size;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        // One cell per colour, so an empty array gives an empty grid.
        return this.colors.length;
    }

    @Override
    public Object getItem(int position) {
        // Items are identified through the view id set in getView, not through getItem or
        // getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated for each call and convertView is not reused, which the
        // ViewHolder lint suppression covers.
        View v = LayoutInflater.from(this.context).inflate(R.layout.loadxasdc1, parent, false);
        ImageView swatchImage = v.findViewById(R.id.pothotoirds);
        // The colour value is stored as the view id so ViewIdClickListener can read it.
        swatchImage.setId(this.colors[position]);
        // Position 0 still carries colors[0] as its id, so a tap on the icon reports that value.
        if (position == 0) {
            swatchImage.setImageResource(R.drawable.txtpltfont);
        } else {
            swatchImage.setBackgroundColor(this.colors[position]);
        }
        swatchImage.setOnClickListener(new ViewIdClickListener(this, swatchImage));
        return v;
    }
}
