package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

/**
 * Turns a two-finger gesture into a TransformInfo. onGestureBegin records the starting focus point
 * and span vector. Each onGestureUpdate then measures scale, rotation and translation against that
 * start and applies them through GestureTouchListener.applyTransform, following the listener's
 * enable flags and scale limits.
 */
class TransformGestureListener extends TouchScaleListener {

    private Vector2D startVector;
    private float startX;
    private float startY;
    final GestureTouchListener gestureListener;
    TransformGestureListener(GestureTouchListener gestureListener) {
        this.gestureListener = gestureListener;
        this.startVector = new Vector2D();
    }

    @Override
    public boolean onGestureBegin(View view, TouchScaleDetector detector) {
        this.startX = detector.getFocusX();
        this.startY = detector.getFocusY();
        this.startVector.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureUpdate(View view, TouchScaleDetector detector) {
        TransformInfo info = new TransformInfo(gestureListener);
        // A disabled flag substitutes the identity value (scale 1, rotation or offset 0), so that
        // part of the transform does nothing.
        info.scale = gestureListener.scalingEnabled ? detector.getScaleFactor() : 1.0f;
        // Rotation is the angle from the starting span vector to the current one, measured from
        // gesture start rather than from the previous update.
        info.rotation = gestureListener.rotationEnabled ? Vector2D.getAngle(startVector, detector.getCurrentSpanVector()) : 0.0f;
        // Translation is the total focus movement since begin, e.g. a focus moving from x 100 to
        // 130 gives translateX 30.
        info.translateX = gestureListener.translationEnabled ? detector.getFocusX() - this.startX : 0.0f;
        info.translateY = gestureListener.translationEnabled ? detector.getFocusY() - this.startY : 0.0f;
        // The pivot stays at the starting focus point for the whole gesture.
        info.pivotX = this.startX;
        info.pivotY = this.startY;
        info.minScale = gestureListener.minScale;
        info.maxScale = gestureListener.maxScale;
        GestureTouchListener.applyTransform(view, info);
        return false;
    }
}
