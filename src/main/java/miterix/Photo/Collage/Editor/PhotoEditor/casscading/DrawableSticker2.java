/*
 * A sticker that paints its drawable and then, if present, a text layout, both through the
 * sticker's own transform matrix. Its width and height are the drawable's intrinsic size.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class DrawableSticker2 extends Sticker {

    private Drawable drawable;
    private Rect drawableBounds;
    
    private Rect textBounds;
    private StaticLayout layout;

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Concatenating the matrix maps drawableBounds into the sticker's current position, scale
        // and rotation; restore() undoes it before the text pass.
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(drawableBounds);
            drawable.draw(canvas);
        }
        canvas.restore();
        
        // Text is drawn only when the sticker has a text layout.
        if (layout == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        // If the text box is as wide as the sticker, the text starts at the left edge and is
        // centered on the sticker's height. Otherwise it is offset to the text box and centered in
        // that box. Integer math: height 200 and layout 60 give translate y 70.
        if(textBounds.width() == getWidth()){
            canvas.translate(0, getHeight()/2 - layout.getHeight()/2);
        }else{
            canvas.translate(textBounds.left, textBounds.top + textBounds.height()/2 - layout.getHeight()/2);
        }
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // Reads the drawable's intrinsic size, which Android reports as -1 for drawables that have
        // none.
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        // The base release runs first, then the drawable reference is dropped.
        super.release();
        if (drawable != null) {
            this.drawable = null;
        }
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
