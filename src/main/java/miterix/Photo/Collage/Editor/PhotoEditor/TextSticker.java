/*
 * Holds a text string placed on the collage with its own Paint, center, scale, rotation and
 * screen-space edge box, and draws it rotated about the box center. updatePosition and
 * applyTransform both go through one of two setTransform overloads. An overload rejects a box
 * whose right or bottom edge is below 100 or whose left or top edge is past the screen size minus
 * 100, leaving the previous state in place. On success the text size becomes the base size times
 * the scale, and the right edge is re-measured from the text, so the box width follows the
 * rendered text.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextSticker {

    public String text;
    private int maxWidth;
    private float centerX;
    private float centerY;
    /**
     * Bit 2 makes applyTransform take the scaleY/scaleZ pair; with the default 1, scaleX drives
     * both axes.
     */
    private int flags = 1;
    public int colorValue;
    private float rotation;
    private float scaleX;
    private float scaleY;
    private float leftEdge;
    /**
     * Base size in pixels, multiplied by the scale on every successful setTransform.
     */
    private float textSize;
    private float topEdge;
    private float rightEdge;
    private float bottomEdge;
    private Paint textPaint;
    private Context context;
    private String fontPath = null;
    private boolean selected;
    private boolean editable;
    /**
     * Size of the bounds from updatePosition, used for the half-extents in setTransform; both are
     * 0 before the first updatePosition.
     */
    private int width;
    private int height;

    private int screenWidth;
    private int screenHeight;
    /**
     * True until the first updatePosition, which skips the screen-margin clamp.
     */
    private boolean firstLayout;
    public String fontName;

    /**
     * textSize is set to 30 and then overwritten by size. context is assigned before setFontPath,
     * so the typeface loader receives it.
     */
    public TextSticker(String text, String fontPath, int size, int colorValue, String fontName, Resources resources, Context context) {
        textPaint = new Paint();
        textSize = 30.0f;
        maxWidth = 150;
        this.context = context;
        setFontPath(fontPath);
        this.colorValue = colorValue;
        this.text = text;
        this.firstLayout = true;
        this.fontName = fontName;
        this.textSize = (float) size;
        updateScreenSize(resources);
    }

    /**
     * Orientation value 2 is landscape. There the longer display side becomes the width and the
     * shorter the height; otherwise it is the reverse.
     */
    private void updateScreenSize(Resources resources) {
        float max;
        float min;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (resources.getConfiguration().orientation == 2) {
            max = (float) Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {
            max = (float) Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        this.screenWidth = (int) max;
        if (resources.getConfiguration().orientation == 2) {
            min = (float) Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {
            min = (float) Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        this.screenHeight = (int) min;
    }

    /**
     * Takes width and height from rectF. On later calls it pulls the center back when the previous
     * box sat beyond the margins, but it passes rectF's own edges, so only the stored center
     * moves.
     */
    public void updatePosition(Resources resources, RectF rectF) {
        updateScreenSize(resources);
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        this.width = (int) rectF.width();
        this.height = (int) rectF.height();
        // The clamp below tests the edges stored by the previous call.
        if (this.firstLayout) {
            this.firstLayout = false;
        } else {
            // Keep the sticker at least 100px inside the screen
            if (this.rightEdge < 100.0f) {
                centerX = 100.0f;
            } else {
                if (this.leftEdge > ((float) this.screenWidth) - 100.0f) {
                    centerX = ((float) this.screenWidth) - 100.0f;
                }
            }
            if (this.bottomEdge < 100.0f) {
                centerY = 100.0f;
            } else {
                if (this.topEdge > ((float) this.screenHeight) - 100.0f) {
                    centerY = ((float) this.screenHeight) - 100.0f;
                }
            }
        }
        // Scale 0 is passed, so setTransform stores 0 as the scale but sizes the text with a
        // factor of 1.
        setTransform(centerX, centerY, 0.0f, 0.0f, 0.0f, rectF.left, rectF.right, rectF.top, rectF.bottom);
    }

    /**
     * Unlike BitmapSticker, this does not keep the Transform. It returns false and changes nothing
     * when the new box fails the margin check.
     */
    public boolean applyTransform(Transform transform) {
        return setTransform(transform.getX(), transform.getY(), (this.flags & 2) != 0 ? transform.getScaleY() : transform.getScaleX(), (this.flags & 2) != 0 ? transform.getScaleZ() : transform.getScaleX(), transform.getRotation());
    }

    /**
     * Half-extents come from the integer halves of width and height times the scales; for example,
     * width 201 and sx 2 give 100 * 2 = 200.
     */
    private boolean setTransform(float cx, float cy, float sx, float sy, float angle) {
        float halfWidth = ((float) (this.width / 2)) * sx;
        float halfHeight = ((float) (this.height / 2)) * sy;
        float left = cx - halfWidth;
        float top = cy - halfHeight;
        float bottom = halfHeight + cy;
        // The right side is checked as cx + halfWidth, but the stored right edge is then replaced
        // by the measured text width.
        if (left > ((float) this.screenWidth) - 100.0f || halfWidth + cx < 100.0f || top > ((float) this.screenHeight) - 100.0f || bottom < 100.0f) {
            return false;
        }
        this.centerX = cx;
        this.centerY = cy;
        this.scaleX = sx;
        this.scaleY = sy;
        this.rotation = angle;
        this.leftEdge = left;
        this.topEdge = top;
        Paint paint = getPaint();
        // A zero horizontal scale falls back to the vertical one, or to 1 if both are 0, so a zero
        // scale does not shrink the text to size 0.
        if (sx == 0.0f) {
            sx = sy == 0.0f ? 1.0f : sy;
        }
        // The size must be set before measureText so that the right edge matches the scaled text.
        paint.setTextSize(this.textSize * sx);
        this.rightEdge = this.leftEdge + getPaint().measureText(this.text);
        this.bottomEdge = bottom;
        return true;
    }

    /**
     * Same as the five-argument form, but with explicit edges, all four 0 meaning derive them.
     * right serves only the margin check before the measured text width replaces it.
     */
    private boolean setTransform(float cx, float cy, float sx, float sy, float angle, float left, float right, float top, float bottom) {
        float halfWidth = ((float) (this.width / 2)) * sx;
        float halfHeight = ((float) (this.height / 2)) * sy;
        // Derive the edges from the center and scale when none are given
        if (left == 0.0f && right == 0.0f && top == 0.0f && bottom == 0.0f) {
            left = cx - halfWidth;
            top = cy - halfHeight;
            right = cx + halfWidth;
            bottom = cy + halfHeight;
        }
        if (left > ((float) this.screenWidth) - 100.0f || right < 100.0f || top > ((float) this.screenHeight) - 100.0f || bottom < 100.0f) {
            return false;
        }
        this.centerX = cx;
        this.centerY = cy;
        this.scaleX = sx;
        this.scaleY = sy;
        this.rotation = angle;
        this.leftEdge = left;
        this.topEdge = top;
        Paint paint = getPaint();
        if (sx == 0.0f) {
            sx = sy == 0.0f ? 1.0f : sy;
        }
        paint.setTextSize(this.textSize * sx);
        this.rightEdge = this.leftEdge + getPaint().measureText(this.text);
        this.bottomEdge = bottom;
        // Reapplies the color and reloads the typeface from fontPath on each successful call.
        getPaint().setColor(colorValue);
        getPaint().setTypeface(TypefaceLoader.loadTypeface(context, getFontPath()));
        return true;
    }

    /**
     * Edge-inclusive test against the stored box; rotation is not taken into account.
     */
    public boolean contains(float x, float y) {
        return x >= this.leftEdge && x <= this.rightEdge && y >= this.topEdge && y <= this.bottomEdge;
    }

    /**
     * Clips to rect, then rotates about the box center by rotation, which is in radians converted
     * to degrees.
     */
    public void draw(Canvas canvas, Rect rect) {
        canvas.save();
        canvas.clipRect(rect);
        float pivotX = (this.rightEdge + this.leftEdge) / 2.0f;
        float pivotY = (this.bottomEdge + this.topEdge) / 2.0f;
        getPaint().setColor(colorValue);
        // The pivot was taken before this re-measure, so it uses the right edge left by the last
        // setTransform or draw.
        this.rightEdge = this.leftEdge + getPaint().measureText(this.text);
        canvas.translate(pivotX, pivotY);
        canvas.rotate((this.rotation * 180.0f) / 3.1415927f);
        canvas.translate(-pivotX, -pivotY);
        // drawText treats the y value as the baseline, so descenders extend below bottomEdge.
        canvas.drawText(this.text, this.leftEdge, this.bottomEdge, getPaint());
        canvas.restore();
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getRotation() {
        return this.rotation;
    }

    public Paint getPaint() {
        return this.textPaint;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    public void setEditable(boolean z) {
        this.editable = z;
    }

    /** A text that does not move ignores drags. */
    private boolean movable;

    public boolean isMovable() {
        return movable;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public String getFontPath() {
        return this.fontPath;
    }

    /**
     * Stores the path and applies its typeface to the paint right away; the nine-argument
     * setTransform loads it again.
     */
    public void setFontPath(String str) {
        this.fontPath = str;
        getPaint().setTypeface(TypefaceLoader.loadTypeface(this.context, str));
    }
}
