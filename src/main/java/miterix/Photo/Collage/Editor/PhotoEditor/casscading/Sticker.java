/*
 * Base for items drawn on a StickerView. Subclasses draw at their own width and height, and
 * StickerView positions them through the shared matrix. Corners and hit tests map through that
 * matrix, so they follow any scale and rotation.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * Something placed on a StickerView: drawn at its own size through its matrix, which holds where
 * it is, how large and how it is turned.
 */
public abstract class Sticker {
    /**
     * StickerView sets this when adding a sticker and rewrites it on every drag, pinch and turn.
     */
    protected Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    /** Lets go of what the sticker holds. */
    public void release() {
    }

    /** The four corners, as x, y pairs on the view. */
    float[] getCorners() {
        // Corners of the unscaled rectangle, in clockwise order, mapped in place to view
        // coordinates.
        float[] corners = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    /** Whether the point of the view falls on the sticker, turned as it is. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // The view point is mapped back into the sticker's own space, so one rectangle test covers
        // any rotation.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Edges count as inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
