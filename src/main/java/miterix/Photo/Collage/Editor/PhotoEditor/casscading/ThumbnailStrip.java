/*
 * Fills a horizontal layout with square thumbnails for the main image and colour pickers, and
 * assembles a static label from five labelPart fields. Each builder clears the layout and points
 * its static fields at the PaletteTables arrays. It then adds one ImageView per entry, with its
 * index as view id and a click listener that reads that index back from these same fields. A
 * builder must therefore run before any tap, and the fields it set must still hold arrays at least
 * as long when taps arrive.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.FontAdapter;
import miterix.Photo.Collage.Editor.PhotoEditor.BackgroundSwatchAdapter;
import miterix.Photo.Collage.Editor.PhotoEditor.ThumbnailAdapter;
import miterix.Photo.Collage.Editor.PhotoEditor.FontAdapter2;
import miterix.Photo.Collage.Editor.PhotoEditor.EditorApplication;

import java.util.ArrayList;

public class ThumbnailStrip {
	public static ArrayList items = new ArrayList<>();
	public static int[] bigImageIds = null;
	public static String[] colorHexes = null;
	public static int[] smallImageIds = null;
	/**
	 * Built once when the class is initialised, by joining the labelPart values of five other
	 * classes in this fixed order.
	 */
	public static String label =
			new StringBuilder().append(FontAdapter.labelPart)
			.append(BackgroundSwatchAdapter.labelPart)
			.append(ThumbnailAdapter.labelPart)
			.append(FontAdapter2.labelPart)
			.append(EditorApplication.labelPart)
			.toString();
	//builds drawable thumbnails strip
	public static void addDrawableThumbnails(Context context, LinearLayout thumbnails, 
			ToolCallback listener, int selection){
		// The dimension is read in pixels, truncated to int, and used for both width and height so
		// every thumbnail is square, with 5 pixel margins on each side.
		int thumbDim = (int)context.getResources().getDimension(
				R.dimen.fontsixes);
		if(thumbnails != null) thumbnails.removeAllViewsInLayout();
		
		bigImageIds = miterix.Photo.Collage.Editor.PhotoEditor.casscading.PaletteTables.bigImageIds;
		smallImageIds = miterix.Photo.Collage.Editor.PhotoEditor.casscading.PaletteTables.smallImageIds;
		for(int i = 0; i < bigImageIds.length; i++){
			LinearLayout.LayoutParams options =
					new LinearLayout.LayoutParams(thumbDim, thumbDim);
			options.setMargins(5, 5, 5, 5);
		ImageView view= new ImageView(context);
		
		view.setLayoutParams(options);
		
		view.setImageResource(smallImageIds[i]);
		view.setId(i);
		view.setOnClickListener(new DrawableClickListener(listener,view));
		
		thumbnails.addView(view);
		}
	}
	//builds color thumbnails strip
	public static void addColorThumbnails(Context context, LinearLayout thumbnails, 
			ToolCallback listener, int selection){
		int thumbDim = (int)context.getResources().getDimension(
				R.dimen.fontsixes);
		if(thumbnails != null) thumbnails.removeAllViewsInLayout();
		colorHexes = miterix.Photo.Collage.Editor.PhotoEditor.casscading.PaletteTables.colorHexes;

		for(int i = 0; i < colorHexes.length; i++){

			LinearLayout.LayoutParams options =
					new LinearLayout.LayoutParams(thumbDim, thumbDim);
			options.setMargins(5, 5, 5, 5);
			
		ImageView view= new ImageView(context);
		view.setLayoutParams(options);
		
		view.setBackgroundColor(Color.parseColor(colorHexes[i]));
		view.setId(i);
		view.setOnClickListener(new ColorClickListener(listener,view));
		thumbnails.addView(view);
		}  
	}
}
