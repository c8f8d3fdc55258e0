package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Bitmap;

//static holder for shared bitmaps and the default text
public class EditorState {

	/**
	 * Static, so these outlive any single activity instance. They are only reachable inside this
	 * package.
	 */
	static Bitmap background = null, overlay = null,preview = null;
	static String defaultText = "Photo Text";
}
