/*
 * Callback receiving a picked item together with its TouchPoint and an index.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public abstract interface ResultCallback
{
	public abstract void onResult(Object item, TouchPoint touchPoint, int index);
}
