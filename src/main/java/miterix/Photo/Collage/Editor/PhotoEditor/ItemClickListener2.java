/*
 * Callback that receives a clicked object, its TouchPoint and an int argument.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public interface ItemClickListener2 {

    public abstract void onItemClick(Object obj, TouchPoint touchPoint, int i);

}
