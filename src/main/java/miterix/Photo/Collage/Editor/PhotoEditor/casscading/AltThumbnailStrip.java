/*
 * Builds horizontal rows of square thumbnails for the alternative texture and colour pickers. Each
 * builder clears the given layout, publishes its source array into a static field, and then adds
 * one ImageView per entry whose view id is its array index. The click listeners read that id back
 * against the same static field. A builder must therefore run before any of its thumbnails is
 * tapped, and the field must not be replaced with a shorter array while those views exist.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.TextureApplication;

import java.util.ArrayList;

public class AltThumbnailStrip {
	public static ArrayList items = new ArrayList<>();
	public static int[] imageIds = null;
	public static String[] colorHexes = null;
	public static int[] smallImageIds = null;
	
	//builds drawable thumbnails strip
	public static void addAltDrawableThumbnails(Context context, LinearLayout thumbnails, 
			ToolCallback listener, int selection){
		int thumbDim = (int)context.getResources().getDimension(
				R.dimen.fontsixes);
		if(thumbnails != null) thumbnails.removeAllViewsInLayout();
		// Both tables point at the same texture list, so the image a thumbnail shows and the id it
		// sends on tap come from one entry.
		imageIds = TextureApplication.textureResIds;
		smallImageIds = TextureApplication.textureResIds;

		for(int i = 0; i < imageIds.length; i++){
			LinearLayout.LayoutParams options =
					new LinearLayout.LayoutParams(thumbDim, thumbDim);
			options.setMargins(5, 5, 5, 5);
		ImageView view= new ImageView(context);

		
		view.setLayoutParams(options);
		view.setImageResource(smallImageIds[i]);
		// The loop index becomes the view id that the click listener uses for its table lookup.
		view.setId(i);
		
		view.setOnClickListener(new AltDrawableClickListener(listener,view));
			thumbnails.addView(view);
		}
	}
	//builds color thumbnails strip
	public static void addAltColorThumbnails(Context context, LinearLayout thumbnails, 
			ToolCallback listener, int selection){
		int thumbDim = (int)context.getResources().getDimension(
				R.dimen.fontsixes);
		if(thumbnails != null) thumbnails.removeAllViewsInLayout();
		colorHexes = PaletteTables.colorHexes;


		for(int i = 0; i < colorHexes.length; i++){
			LinearLayout.LayoutParams options =
					new LinearLayout.LayoutParams(thumbDim, thumbDim);
			options.setMargins(5, 5, 5, 5);

		ImageView view= new ImageView(context);

		
		
		view.setLayoutParams(options);
		view.setBackgroundColor(Color.parseColor(colorHexes[i]));
		view.setId(i);
		view.setOnClickListener(new AltColorClickListener(listener,view));
		thumbnails.addView(view);
		}  
	}
}
