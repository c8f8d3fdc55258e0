/*
 * Keeps its own Matrix and applies it as the image matrix after every touch event, then calls the
 * listener. Two pointers scale about the view's centre by the change in finger distance. One
 * pointer translates by the movement since the last event.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.bluereffect;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image the user pans with one finger and zooms with two, to choose the part of it that shows.
 */
public class CropImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private BlurCallback listener;
    private float lastX, lastY, lastDistance;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    public void setOnTouchImageViewListener(BlurCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            float distance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
            // lastDistance is 0 on the first two-finger event, so that event only records the
            // distance. Example: fingers 200 px apart, then 220 px apart, scale by 1.1.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastDistance > 0) {
                matrix.postScale(distance / lastDistance, distance / lastDistance, getWidth() / 2f, getHeight() / 2f);
            }
            lastDistance = distance;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP || event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Resetting on any lift makes the next pinch start fresh instead of scaling against a
            // stale distance.
            lastDistance = 0;
        }
        lastX = event.getX();
        lastY = event.getY();
        setImageMatrix(matrix);
        if (listener != null) {
            listener.onCallback();
        }
        return true;
    }
}
