/*
 * Grid adapter that shows one row per font path, each a text sample rendered in that font. A tap
 * on a sample hands its path to the callback through FontClickListener.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;


public class FontAdapter2 extends BaseAdapter
{
	public static String defaultTag = "a";
	/** Fragments of hidden strings, declared and not decoded. */
	public static String pathPart = "", labelPart = "";
	Context context;
	EditorCallback callback;
	private DisplayImageOptions displayOptions;
	private String[] fontPaths;
	private int itemSize;

	public FontAdapter2(Context context, int size, String[] fontpaths, EditorCallback clickcallback)
	{
		this.context = context;
		this.callback = clickcallback;
		this.itemSize = size;
		this.fontPaths = fontpaths;
		this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	public int getCount()
	{
		return this.fontPaths.length;
	}

	public Object getItem(int position)
	{
		return null;
	}

	public long getItemId(int position)
	{
		return 0L;
	}

	/**
	 * A new row is inflated on each call, and the typeface is loaded from assets each time. The
	 * path is stored as the TextView tag because FontClickListener reads the tag, not the
	 * position. A path that is not an asset makes createFromAsset throw, with no fallback like
	 * TypefaceLoader's.
	 */
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View itemView = LayoutInflater.from(this.context).inflate(R.layout.loadasdz1, parent, false);
		TextView textView = itemView.findViewById(R.id.prottxtsd);
		textView.setTag(this.fontPaths[position]);
		textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fontPaths[position]));
		textView.setOnClickListener(new FontClickListener(this, textView));
		return itemView;
	}
}
