/*
 * Immutable x and y pair passed with a tap to the tap callback; it is set once and only read
 * afterwards.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

/**
 * Where a tap on the collage landed, in view coordinates.
 */
public class TouchPoint {
    private final float x;
    private final float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
