/*
 * Default callbacks for TouchScaleDetector: a gesture is always accepted at its start, and updates
 * return false.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

/**
 * Told when a two-finger gesture starts and each time the fingers move.
 */
class TouchScaleListener {
    public boolean onGestureBegin(View view, TouchScaleDetector detector) {
        return true;
    }

    public boolean onGestureUpdate(View view, TouchScaleDetector detector) {
        return false;
    }
}
