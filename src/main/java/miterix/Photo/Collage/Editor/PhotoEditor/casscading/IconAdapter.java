package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * Grid of swatches. Positions 0 and 1 show fixed icons and the rest show their item value as a
 * color.
 */
public class IconAdapter extends BaseAdapter {
	
	Context context;
	ToolCallback listener;
	
	// layout id given by the caller
	private int layoutRes;
	
	// item values (colors), also used as view ids
	private int[] items;

	public static String TAG = "m";
	
	public IconAdapter(Context context, int layoutRes, int[] items, ToolCallback listener) {
		super();
		
		this.context = context;
		this.listener = listener;
		
		// save the information
		this.layoutRes = layoutRes;
		this.items = items;
	}
	
	/**
	 * items must be non-null.
	 */
	public int getCount() {
		return items.length;
	}
	
	public Object getItem(int position) {
		// do nothing...
		return null;
	}
	
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * A new view is inflated on every call, and the recycled view v is ignored.
	 */
	@SuppressLint("ViewHolder") public View getView(int position, View v, ViewGroup parent) {
		// first we get a root view
		View iconView = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, parent, false);
		// then we get the icon
		ImageView icon = iconView.findViewById(R.id.pothotoirds);
		
		// the item value doubles as the view id
		icon.setId(items[position]);

		// Only the first two positions get an image; every later value is painted as a background
		// color.
		if (position == 0) {
			icon.setImageResource(R.drawable.fontticpas);
		} else if (position == 1) {
			icon.setImageResource(R.drawable.txtpltfont);
		} else {
			icon.setBackgroundColor(items[position]);
		}
		
		// report clicks on this item to the callback
		icon.setOnClickListener(new IconClickListener(this, icon));
		
		return iconView;
	}
}
