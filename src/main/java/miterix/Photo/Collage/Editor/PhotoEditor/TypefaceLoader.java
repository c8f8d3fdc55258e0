/*
 * Loads a typeface by treating path first as a file path and then as an asset path. It returns
 * null when both attempts throw.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceLoader
{
	public static Typeface loadTypeface(Context context, String path)
	{
		Typeface typeface = null;
		try
		{
			typeface = Typeface.createFromFile(path);
			return typeface;
		}
		catch (Exception e)
		{
		}
		try
		{
			typeface = Typeface.createFromAsset(context.getAssets(), path);
			return typeface;
		}
		catch (Exception e)
		{
		}
		return typeface;
	}
}
