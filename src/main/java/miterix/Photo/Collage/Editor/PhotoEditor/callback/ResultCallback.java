/*
 * Single-method callback that reports an outcome as a string named errMsg.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.callback;

public interface ResultCallback {

	void onResult(String errMsg);
}
