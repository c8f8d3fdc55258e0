/*
 * An ImageView that adds 8 pixels of padding on every side when created through its one- or
 * two-argument constructor, and otherwise draws like a plain ImageView.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Pceviewcsdingnam extends ImageView {
    public Pceviewcsdingnam(Context context) {
        this(context, null);
    }

    public Pceviewcsdingnam(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setPadding(8, 8, 8, 8);
    }

    /**
     * The three-argument constructor alone sets no padding.
     */
    public Pceviewcsdingnam(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
