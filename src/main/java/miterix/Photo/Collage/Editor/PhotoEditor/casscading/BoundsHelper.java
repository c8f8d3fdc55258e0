/*
 * Computes the smallest axis-aligned RectF that encloses a flat array of x,y coordinate pairs.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.RectF;

class BoundsHelper {
    public static RectF boundsOf(float[] points) {
        // Starting from inverted infinite edges lets the first pair set all four edges. An empty
        // array leaves the rect inverted, and sort() then turns it into left minus infinity, right
        // plus infinity.
        RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        float x, y;
		// points holds x,y pairs; each coordinate is rounded to one decimal place
		for (int i = 1; i < points.length; i += 2) {
			// Rounding works through tenths, e.g. 12.345 becomes round(123.45) = 123, then 12.3.
			// An odd trailing value is skipped because i must stay below length.
			x = Math.round(points[i-1] * 10.0f) / 10.0f;
			y = Math.round(points[i] * 10.0f) / 10.0f;
			bounds.left = x < bounds.left ? x : bounds.left;
			bounds.top = y < bounds.top ? y : bounds.top;
			bounds.right = x > bounds.right ? x : bounds.right;
			bounds.bottom = y > bounds.bottom ? y : bounds.bottom;
		}
        bounds.sort();
        return bounds;
    }
}
