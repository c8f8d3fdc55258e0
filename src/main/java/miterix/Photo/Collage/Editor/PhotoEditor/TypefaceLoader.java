package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceLoader
{
	/**
	 * tries the path as a file first, then as an asset path, and returns null if both fail
	 */
	public static Typeface loadTypeface(Context context, String path)
	{
		Typeface localTypeface = null;
		try
		{
			localTypeface = Typeface.createFromFile(path);
			return localTypeface;
		}
		catch (Exception localException1)
		{
		}
		try
		{
			localTypeface = Typeface.createFromAsset(context.getAssets(), path);
			return localTypeface;
		}
		catch (Exception localException2)
		{
		}
		return localTypeface;
	}
}
