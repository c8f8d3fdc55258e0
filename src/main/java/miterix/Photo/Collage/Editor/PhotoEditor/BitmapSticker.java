/*
 * Holds a bitmap placed on the collage with a center, scale, rotation and screen-space edge box,
 * and draws it onto a canvas that can be clipped to a path. The three update methods and
 * applyTransform each compute a new box and pass it to one of two setTransform overloads. An
 * overload rejects the box when its right or bottom edge is below 100 or its left or top edge is
 * past the screen size minus 100, and a rejected box leaves every field unchanged. The first
 * update call skips the margin clamp, and later calls pull the center back using the previous box.
 * contains and draw read the stored edges, or the path when usePath is set.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class BitmapSticker {
    
	 private String tag;
	 private Paint paint = new Paint();
	 private float centerX;
	 private float centerY;
	 private RectF bounds;
	 private boolean showBorder;
	 /**
	  * Bit 2 makes applyTransform take the Transform's scaleY/scaleZ pair; with the default 1 that
	  * bit is clear, so scaleX drives both axes.
	  */
	 private int edgeMode = 1;
	 private Bitmap bitmap;
     private Path path;
    private boolean drawn = false;
	 private float rotation;
	 private float scaleX;
	 private float scaleY;
	 /**
	  * The last Transform given to applyTransform, kept even when that move was rejected.
	  */
	 private Transform transform;
	 /**
	  * Screen-space box written only by setTransform and read by contains, draw and the margin
	  * clamps.
	  */
	 private float leftEdge;
	 private float topEdge;
	 private float rightEdge;
	 private float bottomEdge;
     /**
      * When true, contains hit-tests the path and draw clips to it, instead of using only the edge
      * box.
      */
     private boolean usePath = true;
     /**
      * How many pixels the white border extends past each edge when the border is visible.
      */
     public int borderWidth = 5;
	 private boolean selected;
    /**
     * Cached bitmap size, refreshed by every update method; both stay 0 until the first update, so
     * an earlier applyTransform builds a zero-size box.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * Pixel size of the display, oriented by updateScreenSize to match the current configuration.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * True until the first update call; that call does not clamp the center to the screen.
     */
    private boolean firstLayout;

    /**
     * Only stores the bitmap and measures the screen; no position exists until an update method
     * runs.
     */
    public BitmapSticker(Bitmap bitmap, Resources resources) {
		this.bitmap = bitmap;

        this.firstLayout=true;

        updateScreenSize(resources);
	}

    /**
     * Takes the longer display side as the width in landscape and the shorter one otherwise, with
     * the height as the other side. For example, metrics of 1080 and 2340 give 1080 by 2340 in
     * portrait and 2340 by 1080 in landscape, whichever order the metrics report them in.
     */
    private void updateScreenSize(Resources resources) {
        float width, height;
        DisplayMetrics metrics = resources.getDisplayMetrics();

        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = Math.max(metrics.widthPixels, metrics.heightPixels);
        } else width = Math.min(metrics.widthPixels, metrics.heightPixels);
        screenWidth = (int) width;

        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = Math.min(metrics.widthPixels, metrics.heightPixels);
        } else height = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenHeight = (int) height;
    }

    /**
     * Centers the bitmap's unscaled size on newBounds' center and stores that box with scale and
     * rotation 0. For example, a 200x100 bitmap centered at (300, 400) gives edges 200, 400, 350
     * and 450.
     */
    public void updatePosition(Resources resources, RectF newBounds) {

        // Halving uses integer division, so an odd width such as 201 contributes 100 on each side.
        float r = newBounds.centerX() + bitmap.getWidth() / 2;
        float b = newBounds.centerY() + bitmap.getHeight() / 2;
        float l = newBounds.centerX() - bitmap.getWidth() / 2;
        float t = newBounds.centerY() - bitmap.getHeight() / 2;

        float cx = newBounds.centerX();
        float cy = newBounds.centerY();

        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // The clamp below tests the edges stored by the previous call, not the box being built
        // now.
        if (firstLayout) {
            firstLayout = false;
        }else{
            // Keep the sticker at least 100px inside the screen
            if (rightEdge < 100) {
                cx = 100;
            } else if (leftEdge > screenWidth - 100) {
                cx = screenWidth - 100;
            }
            if (bottomEdge < 100) {
                cy = 100;
            }else if (topEdge > screenHeight - 100)
            {
                cy = screenHeight - 100;
            }
        }
        // The edges were fixed before the clamp and are passed as given, so a clamped cx or cy
        // moves only the stored center; the stored scale becomes 0.
        setTransform(cx,cy, 0, 0, 0,l, r, t,  b);
    }

    /**
     * Same as updatePosition, but first stores p, which contains and draw then use while usePath
     * is true.
     */
    public void updatePositionWithPath(Resources resources, RectF newBounds, Path p) {
        path = p;

        float r = newBounds.centerX() + bitmap.getWidth() / 2;
        float b = newBounds.centerY() + bitmap.getHeight() / 2;
        float l = newBounds.centerX() - bitmap.getWidth() / 2;
        float t = newBounds.centerY() - bitmap.getHeight() / 2;

        float cx = newBounds.centerX();
        float cy = newBounds.centerY();

        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        if (firstLayout) {
            firstLayout = false;
        }else{
            if (rightEdge < 100) {
                cx = 100;
            } else if (leftEdge > screenWidth - 100) {
                cx = screenWidth - 100;
            }
            if (bottomEdge < 100) {
                cy = 100;
            }else if (topEdge > screenHeight - 100)
            {
                cy = screenHeight - 100;
            }
        }
        setTransform(cx,cy, 0, 0, 0,l, r, t,  b);
    }

    /**
     * On the first call it centers the bitmap on screen with a uniform scale of 0.3 times (longer
     * screen side / longer bitmap side) plus 0.2. For example, a 1080x1920 screen and an 800x600
     * bitmap give 1920/800 = 2.4, which yields a scale of 0.92. Later calls keep the stored center
     * and scale, reset rotation to 0 and apply the margin clamp.
     */
    public void updateLayout(Resources resources) {
        float cx, cy, angle, scaleX, scaleY;
        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        if (firstLayout) {
            cx = screenWidth / 2;
            cy = screenHeight / 2;
            scaleX = (float) ((float) Math.max(screenWidth, screenHeight) / Math.max(bitmapWidth, bitmapHeight) * 1.0 * 0.3 + 0.2);
            scaleY = scaleX;
            angle = 0;
            firstLayout = false;
        } else {
            cx = centerX;
            cy = centerY;
            angle = 0;
            scaleX = this.scaleX;
            scaleY = this.scaleY;

            if (rightEdge < 100) {
                cx = 100;
            } else if (leftEdge > screenWidth - 100) {
                cx = screenWidth - 100;
            }

            if (bottomEdge < 100) {
                cy = 100;

            } else if (topEdge > screenHeight - 100) {
                cy = screenHeight - 100;
            }
        }
        // Goes through the five-argument setTransform, so if the resulting box fails the margin
        // check, nothing is stored.
        setTransform(cx, cy, scaleX, scaleY, angle);
    }
    
    /**
     * Returns false and keeps the old position when the box built from t fails the margin check;
     * the scale getters of Transform yield 1 for disabled axes.
     */
    public boolean applyTransform(Transform t) {
		transform = t;
		return setTransform(t.getX(), t.getY(), (edgeMode & 2) != 0 ? t.getScaleY() : t.getScaleX(), (edgeMode & 2) != 0 ? t.getScaleZ() : t.getScaleX(), t.getRotation());
	}
	
	/**
	 * Builds the edge box from the center plus or minus half the cached bitmap size times each
	 * scale. It then stores all nine fields together, or none of them if the box fails the check.
	 */
	private boolean setTransform(float cx, float cy, float sx, float sy, float angle) {
		float dx = (bitmapWidth / 2) * sx;
		float dy = (bitmapHeight / 2) * sy;
		float l = cx - dx;
		float t = cy - dy;
		float r = cx + dx;
		float b = cy + dy;
		
		// For example, on a 1080-wide screen a left edge of 990 exceeds 980 and is rejected, and
		// so is a right edge of 99.
		if(l > screenWidth - 100 || r < 100 || t > screenHeight - 100 || b < 100)
		{
			return false;
		}
		else
		{
			centerX = cx;
			centerY = cy;
			scaleX = sx;
			scaleY = sy;
			rotation = angle;
			leftEdge = l;
			topEdge = t;
			rightEdge = r;
			bottomEdge = b;
			return true;
		}
	}
    
    /**
     * Like the five-argument form, but takes explicit edges that are stored as given even when
     * they do not match cx, cy and the scales. Passing all four as 0 makes it derive them instead.
     */
    private boolean setTransform(float cx, float cy, float sx, float sy, float angle, float left, float right, float top, float bottom) {
		float dx = (bitmapWidth / 2) * sx;
		float dy = (bitmapHeight / 2) * sy;
		
		// Derive the edges from the center and scale when none are given
		if(left == 0 && right == 0 && top == 0 && bottom == 0)
		{
			left = cx - dx;
			right = cx + dx;
			top = cy - dy;
			bottom = cy + dy;
		}

		// Same margin rule as the five-argument form, and a rejection again leaves every field
		// untouched.
		if(left > screenWidth - 100 || right < 100 || top > screenHeight - 100 || bottom < 100)
		{
			return false;
		}
		else
		{
			centerX = cx;
			centerY = cy;
			scaleX = sx;
			scaleY = sy;
			rotation = angle;
			leftEdge = left;
			topEdge = top;
			rightEdge = right;
			bottomEdge = bottom;
			return true;
		}
	}

    /**
     * With usePath, it turns the path into a Region clipped to the path's truncated integer bounds
     * and tests the truncated point. Otherwise it tests the stored edge box, edges included. A
     * path must already be set through updatePositionWithPath while usePath is true.
     */
    public boolean contains(float x, float y) {
        if (usePath) {
            // Hit-test against the region covered by the path
            Region r = new Region();
            RectF rectF = new RectF();
            path.computeBounds(rectF, true);
            r.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int)rectF.right, (int)rectF.bottom));
            return r.contains((int) x, (int) y);
        }
        return !(x < this.leftEdge || x > this.rightEdge || y < this.topEdge
                || y > this.bottomEdge);
    }
    
    /**
     * Rotates about the center of the edge box; rotation is held in radians and converted to
     * degrees for Canvas.rotate, so pi/2 becomes 90.
     */
    public void draw(Canvas canvas){
        canvas.save();
        float cx = (rightEdge + leftEdge) / 2;
        float cy = (bottomEdge + topEdge) / 2;

		// With no bitmap, the canvas is retargeted to a new 240x320 ARGB bitmap and nothing is
		// drawn.
		if (bitmap == null) {
			canvas.setBitmap(Bitmap.createBitmap(240,320, Bitmap.Config.ARGB_8888));
		} else {
			Rect dst = new Rect((int) leftEdge, (int) topEdge,
					(int) rightEdge, (int) bottomEdge);

            // The clip is set before the rotation, so the path stays in unrotated screen
            // coordinates while the bitmap turns inside it.
            if (usePath && path != null) {
                // Clip to the path so the image drawn is within the path bounds
                canvas.clipPath(path);
            }
			canvas.translate(cx, cy);
			canvas.rotate((rotation * 180) / (float) Math.PI); 
			canvas.translate(-cx, -cy);

            // The border is a filled white rectangle drawn before the bitmap, so only a strip of
            // borderWidth pixels stays visible around it.
            if (isBorderVisible()) {
                Paint p = new Paint();
                p.setColor(Color.WHITE);
                Rect rect = new Rect((int) leftEdge - borderWidth, (int) topEdge - borderWidth,
                        (int) rightEdge + borderWidth, (int) bottomEdge + borderWidth);
                canvas.drawRect(rect, p);
            }

            Paint paint1 = new Paint();

            paint1.setStrokeWidth(10 * 2);
            paint1.setColor(Color.GRAY);

            // A null source rect draws the whole bitmap, scaled into dst with the field paint.
            canvas.drawBitmap(bitmap, null, dst, paint);

			// Undoes the clip and rotation so later drawing on the same canvas is not affected.
			canvas.restore();
        }
	}

    public boolean isBorderVisible() {
        return showBorder;
    }

    public void setBorderVisible(boolean visible) {
        this.showBorder = visible;
    }

    public float getCenterX(){
		return this.centerX;
	}
	
	public float getCenterY(){
		return this.centerY;
	}
	
	public float getScaleX() {
		return scaleX;
	}

    public float getScaleY() {
		return scaleY;
	}
	
	/**
	 * In radians, matching the conversion in draw.
	 */
	public float getRotation() {
		return rotation;
	}

    public void setTag( String tag) {
        this.tag = tag;
    }

	 public String getTag() {
	        return tag;
	    }

    public void setUsePath(boolean usePath) {
        this.usePath = usePath;
    }

    public void setBounds(RectF initialBounds) {
    	this.bounds = initialBounds;
    }

    public Path getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

	public Transform getTransform() {
		return transform;
	}

    /** A sticker sits freely on the collage; a photo (not a sticker) belongs to a frame cell. */
    private boolean sticker;
    /**
     * Both default to true; this class only stores them.
     */
    private boolean resizable = true;
    private boolean rotatable = true;

    public boolean isSticker() {
        return sticker;
    }

    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public boolean isResizable() {
        return resizable;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    public boolean isRotatable() {
        return rotatable;
    }

    public void setRotatable(boolean rotatable) {
        this.rotatable = rotatable;
    }
}
