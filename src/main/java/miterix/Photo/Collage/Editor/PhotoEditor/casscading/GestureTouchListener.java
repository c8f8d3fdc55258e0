/*
 * Touch listener that moves a view with one finger, and scales and rotates it with two. The scale
 * and rotation come from a TouchScaleDetector whose TransformGestureListener calls back into
 * applyTransform. A second finger coming down records the view's scale, rotation and translation.
 * applyTransform then adds the gesture's totals to that baseline, so each callback carries the
 * whole gesture so far rather than a step. One-finger drags are applied directly from
 * raw-coordinate deltas, kept in lastX and lastY.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a view with one finger, and scales and turns it with two, within the scale limits.
 */
public class GestureTouchListener implements View.OnTouchListener {
    boolean translationEnabled = true;
    boolean scalingEnabled = true;
    boolean rotationEnabled = true;
    float minScale = 0.5f;
    float maxScale = 10.0f;
    /**
     * The detector reports through TransformGestureListener, which gets this listener so
     * applyTransform can read the start values.
     */
    private final TouchScaleDetector detector = new TouchScaleDetector(new TransformGestureListener(this));
    private float lastX, lastY;
    /**
     * Baseline recorded when a second pointer lands; applyTransform adds the gesture's totals to
     * it.
     */
    private float startScale, startRotation, startX, startY;

    /**
     * Applies a gesture as it stands since the fingers came down: the scale kept within the
     * limits, the turn and the move added to where the view was then.
     */
    static void applyTransform(View view, TransformInfo info) {
        GestureTouchListener start = info.listener;
        // The scale is clamped. For example, a start scale of 2 and a gesture scale of 6 give 12,
        // which is held at maxScale 10. A start scale of 1 and a gesture scale of 0.3 give 0.3,
        // which rises to 0.5.
        float scale = Math.max(info.minScale, Math.min(info.maxScale, start.startScale * info.scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(start.startRotation + info.rotation);
        view.setTranslationX(start.startX + info.translateX);
        view.setTranslationY(start.startY + info.translateY);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // The baseline is taken when the second finger lands, before the detector sees the event,
        // so the first transform is relative to the view as it was.
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            startScale = view.getScaleX();
            startRotation = view.getRotation();
            startX = view.getTranslationX();
            startY = view.getTranslationY();
        }
        detector.onTouchEvent(view, event);
        // Single-finger moves apply only while the detector reports no gesture. This keeps a
        // two-finger gesture from also translating the view.
        if (action == MotionEvent.ACTION_MOVE && !detector.isInProgress() && event.getPointerCount() == 1 && translationEnabled) {
            // Raw coordinates are used because they do not shift as the view itself moves or
            // rotates.
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        // The last point is refreshed only with one pointer, or on the first down. After a pinch,
        // the first one-finger move therefore measures from where the finger was, not from a jump.
        if (event.getPointerCount() == 1 || action == MotionEvent.ACTION_DOWN) {
            lastX = event.getRawX();
            lastY = event.getRawY();
        }
        return true;
    }
}
