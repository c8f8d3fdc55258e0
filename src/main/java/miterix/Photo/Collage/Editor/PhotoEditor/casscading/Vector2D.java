/*
 * A PointF with a copy setter and a helper that gives the signed angle between two vectors in
 * degrees.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.PointF;

/**
 * A direction in the view's plane, such as the line between two fingers.
 */
public class Vector2D extends PointF {

    public Vector2D() {
    }

    public Vector2D(float x, float y) {
        super(x, y);
    }

    public void set(Vector2D other) {
        set(other.x, other.y);
    }

    /** The turn from the first vector to the second, in degrees. */
    public static float getAngle(Vector2D from, Vector2D to) {
        // The two atan2 values are subtracted without wrapping, so the result can lie anywhere
        // from -360 to 360. Example: from (1,0) to (0,1) gives 90.
        return (float) Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
    }
}
