/*
 * Sticker that draws a Drawable at its intrinsic size, moved by the matrix it inherits from
 * Sticker.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private Rect bounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // A new Matrix is the identity, so the sticker first draws at the canvas origin until the
        // matrix is changed.
        matrix = new Matrix();
        // Bounds are fixed here from the drawable's intrinsic size and reused on every draw.
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Save and restore keep the concatenated matrix from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();

        // After release the drawable is null, so draw and the size getters must not be called
        // again.
        if (drawable != null) {
            drawable = null;
        }
    }
}
