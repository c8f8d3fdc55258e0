/*
 * Adapter that turns an array of colour ints into swatch cells, one per entry. Positions 0 and 1
 * show fixed drawables, and every later position is filled with its colour. Each cell's image gets
 * a StickerItemClickListener built from this adapter and that image.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BackgroundSwatchAdapter extends BaseAdapter {
    public static String marker = "y";
    /** Fragment of a hidden string, declared and not decoded. */
    public static String labelPart = "";
    Context context;
    EditorCallback listener;
    private int variant;
    private int[] colors;
    public BackgroundSwatchAdapter(Context context, int i, int[] colors, EditorCallback listener) {
        this.context = context;
        this.listener = listener;
        variant= i;
        this.colors = colors;

    }



    @SuppressLint({"ViewHolder"})
    public View getView(int position, View cv, ViewGroup vg) {
        // A new cell is inflated on every call, and the recycled view cv is not reused.
        View sticker = LayoutInflater.from(this.context).inflate(R.layout.loadxasdc1, vg, false);
        ImageView stickerImage = sticker.findViewById(R.id.pothotoirds);
        // The image view's id is overwritten with this position's colour value, so each cell
        // carries its colour as its id, including cells 0 and 1.
        stickerImage.setId(this.colors[position]);
        // Positions 0 and 1 show drawables, and from index 2 on the cell background is the colour
        // at that index.
        if (position == 0) {
            stickerImage.setImageResource(R.drawable.fontticpas);
        } else if (position == 1) {
            stickerImage.setImageResource(R.drawable.txtpltfont);
        } else {
            stickerImage.setBackgroundColor(this.colors[position]);
        }
        stickerImage.setOnClickListener(new  StickerItemClickListener(this, stickerImage));
        return sticker;
    }

    /**
     * The count follows the colours array, so the two drawable cells also take up the array's
     * first two entries.
     */
    public int getCount() {
        return this.colors.length;
    }

    /**
     * Items are not exposed: every position gives null here and id 0 below.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
}
