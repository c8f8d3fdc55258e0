/*
 * Callback that receives the index of the filter cell selected in the strip.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

public interface OnItemLockedListener 
{
	public void onItemLocked (int index);
}
