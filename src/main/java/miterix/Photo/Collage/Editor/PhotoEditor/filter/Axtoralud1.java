/*
 * Draws a bitmap scaled to fit inside the view, keeping its aspect ratio and centring it on the
 * axis with spare room. The rectangle it lands in is recomputed on every draw and kept in the
 * public imageBounds. setBitmap stores the bitmap and asks for a redraw; getResultBitmap hands
 * back that same bitmap object.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Axtoralud1 extends View
{
    private Bitmap bitmap;
    /**
     * Holds the area the bitmap filled on the last draw that had a bitmap. It stays an empty
     * rectangle until then.
     */
    public RectF imageBounds;

    public Axtoralud1(Context context)
    {
        this(context, (AttributeSet) null);
    }

    public Axtoralud1(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public Axtoralud1(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        imageBounds = new RectF();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) 
    {
        super.onDraw(canvas);
        
        if (bitmap == null)
        	return;

        // Width-to-height ratio of the bitmap. The trailing 1.0f is applied after the division and
        // does not change the result.
        float scale = (bitmap.getWidth()*1.0f/bitmap.getHeight()*1.0f);
        
        // First tries to fit the full view width. For example, a 400x200 bitmap in a 300x300 view
        // gives scale 2, h 150 and top 75.
        float h = 1.0f * getWidth() / scale;
        float w = 1.0f * getWidth();
        
        imageBounds.left = 0;
        imageBounds.right = w;
        imageBounds.top = (getHeight() - h) / 2;
        imageBounds.bottom = imageBounds.top + h;

        // Fitting to width overflows the height, so fit to height instead. For example, a 200x400
        // bitmap in a 300x300 view gives h 600, then h 300, w 150 and left 75.
        if (h > 1.0f * getHeight())
        {
        	h = getHeight();
            w = 1.0f * getHeight() * scale;
            
            imageBounds.left = (getWidth() - w) / 2;
            imageBounds.right = imageBounds.left + w;
            
            imageBounds.top = 0;
            imageBounds.bottom = h;
        }
        
        // The float bounds are truncated to whole pixels for the destination rectangle.
        Rect rect = new Rect((int)imageBounds.left, (int)imageBounds.top, (int)(w+(imageBounds.left)), (int)(h+(imageBounds.top)));
        
        canvas.clipRect(rect);
        canvas.drawBitmap(bitmap, null, rect, null);
    }
    
    
    public void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        invalidate();
    }

    public Bitmap getResultBitmap()
    {
    	return this.bitmap;
    }
}
