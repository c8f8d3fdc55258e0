/*
 * Swallows all touch input to its view: returning true for every event skips the view's own
 * onTouchEvent, including click handling, and marks each event as consumed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchConsumeListener implements View.OnTouchListener {
	final Pceinstacolgnames activity;

	TouchConsumeListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	//consumes every touch event
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
