/*
 * Places a bitmap centred on a given point and records its axis-aligned bounds for hit-testing,
 * plus a matrix translated to the top-left corner. draw reads only bitmap, x and y, so changes to
 * the matrix, scale, rotation, alpha or mirror flag do not move or alter what it paints.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class StickerItem {

    public Bitmap bitmap = null;


    public Matrix matrix;
    public Matrix originalMatrix;
    public float centerX;
    public float centerY;
    public float top;
    public float left;
    public float right;
    public float bottom;
    public float scale;

    public Boolean selected;
    public int alpha;
    public int rotation;
    public boolean mirrored;
    public  RectF bounds = new RectF();

    private Paint paint = new Paint();

    public float x;
    public float y;

    public StickerItem(Bitmap bitmap, float centerX, float centerY) {
        matrix = new Matrix();
        originalMatrix = new Matrix();
        scale = 1;
        selected = false;
        alpha = 0;
        rotation = 0;
        mirrored = false;
        this.bitmap = bitmap;
        this.centerX = centerX;
        this.centerY =  centerY;

        // Bounds span half a bitmap width and height on each side: 100x60 at (200,150) gives
        // (150,120)-(250,180).
        left = centerX - bitmap.getWidth() / 2f;
        top = centerY - bitmap.getHeight() / 2f;

        right = centerX + bitmap.getWidth() / 2f;
        bottom = centerY + bitmap.getHeight() / 2f;

        bounds.set(left,top,right,bottom);


        // x and y equal left and top, which is the point where draw places the bitmap.
        x = centerX - ((float)bitmap.getWidth()/2);
        y = centerY - ((float)bitmap.getHeight()/2);

        resetMatrix();
    }

    /**
     * Drops any transform on the matrix and leaves only the translation to the top-left corner set
     * in the constructor.
     */
    public void resetMatrix() {
        matrix.reset();
        matrix.postTranslate(left, top);
    }

    public void draw(Canvas canvas) {
        paint.setAntiAlias(true);
        canvas.save();
        canvas.drawBitmap(bitmap, x, y, paint);
        canvas.restore();
    }

    /**
     * bounds is set only in the constructor, so this tests the original placement. RectF.contains
     * counts the left and top edges but excludes the right and bottom ones, and an empty rectangle
     * never contains a point.
     */
    public Boolean containsPoint(float x, float y) {
        return bounds.contains(x, y);
    }
}
