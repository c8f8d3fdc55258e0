/*
 * Tracks a two-finger gesture on a view and hands each step to a TouchScaleListener. When the
 * second finger comes down, it measures the fingers, fixes the starting span and lets the listener
 * decide whether to follow the gesture. While that gesture is followed, each move with two or more
 * fingers re-measures and calls the update callback. Any finger lift, final up or cancel ends the
 * gesture. The listener reads the focus, span vector and scale factor back from the detector
 * inside its callbacks.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows two fingers: the point between them, the line from the first to the second, and how
 * much that line grew since they came down.
 */
class TouchScaleDetector {
    private final TouchScaleListener listener;
    /**
     * One instance is reused by every measure, so the vector getCurrentSpanVector returns changes
     * on the next event; copy it to keep a value.
     */
    private final Vector2D spanVector = new Vector2D();
    /**
     * Set only from the listener's answer when the second finger lands; moves are ignored while it
     * is false.
     */
    private boolean inProgress;
    /**
     * startSpan is fixed when the second finger lands, while span is refreshed on every measured
     * move.
     */
    private float focusX, focusY, span, startSpan;

    TouchScaleDetector(TouchScaleListener listener) {
        this.listener = listener;
    }

    boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public Vector2D getCurrentSpanVector() {
        return spanVector;
    }

    /** How much the line between the fingers grew since the gesture began. */
    public float getScaleFactor() {
        // Example: the fingers start 100 px apart and are now 150 px apart, giving 1.5. If both
        // fingers started on the same point, the start span is 0 and the result is 1, which avoids
        // a division by zero.
        return startSpan > 0 ? span / startSpan : 1;
    }

    /** Measures in the parent's coordinates: the view's own turn and scale with it. */
    private void measure(View view, MotionEvent event) {
        // Only pointers 0 and 1 are read, so a third finger never moves the focus or the span.
        float[] points = {event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
        view.getMatrix().mapPoints(points);
        focusX = (points[0] + points[2]) / 2;
        focusY = (points[1] + points[3]) / 2;
        spanVector.set(points[2] - points[0], points[3] - points[1]);
        span = spanVector.length();
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // The count already includes the finger that just landed, so this fires for the second
        // finger only; a third finger does not restart the gesture.
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            measure(view, event);
            // The start span is stored before the listener is asked, so getScaleFactor reads 1
            // inside onGestureBegin.
            startSpan = span;
            inProgress = listener.onGestureBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && inProgress && event.getPointerCount() >= 2) {
            measure(view, event);
            // The update callback's return value is ignored here.
            listener.onGestureUpdate(view, this);
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lifting any one finger ends the gesture, even if two fingers remain. A new
            // second-finger down is needed to start again.
            inProgress = false;
        }
        return inProgress;
    }
}
