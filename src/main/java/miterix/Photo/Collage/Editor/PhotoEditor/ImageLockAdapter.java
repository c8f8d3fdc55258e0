/*
 * List adapter that inflates a row per position, sets the item's drawable resource id on its
 * image, and shows or hides a lock icon based on a shared preferences lookup.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageLockAdapter extends ArrayAdapter {

    public ImageLockAdapter( Context context, int textViewResourceId, ArrayList values) {
        super(context, textViewResourceId, values);
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Items must be Integer resource ids, or this cast throws.
        Integer imageInt = (Integer)getItem(position);
        View ll;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so every call inflates a new row.
        ll = inflater.inflate(R.layout.loadasdn1, parent, false);

        // The holder is created on each call and is not attached to the row; here it only carries
        // the image view.
        final ImageViewHolder holder = new ImageViewHolder(this);
        holder.imageView = ll.findViewById(R.id.imviersd);
        holder.imageView.setImageResource(imageInt);

        // The first two items are always free; the rest stay locked until their key is set
        ImageView im = ll.findViewById(R.id.lock);
        if (position <= 1) {
            im.setVisibility(View.GONE);
        } else if (FrameSelectActivity.preferences.getInt(""+position, 0) == 0) {
            im.setVisibility(View.VISIBLE);
        } else {
            im.setVisibility(View.GONE);
        }
        return ll;
    }
}
