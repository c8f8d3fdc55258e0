package miterix.Photo.Collage.Editor.PhotoEditor;

/**
 * notified when an empty cell of the collage is tapped, with 0 and the cell's 1-based number
 */
public abstract interface DimensionsListener
{
	public abstract void onEmptyCellTapped(int unused, int cellNumber);
}
