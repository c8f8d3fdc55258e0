package miterix.Photo.Collage.Editor.PhotoEditor;

/**
 * notified with two integer dimensions each time they change
 */
public abstract interface DimensionsListener
{
	public abstract void onDimensionsChanged(int width, int height);
}
