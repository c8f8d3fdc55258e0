/*
 * FrameLayout that draws its children first and then a list of stickers, each placed by its own
 * matrix. A down event that lands on a sticker is intercepted and handled here, and other touches
 * reach the children. On down, the sticker's matrix is copied. Each move then rebuilds it from
 * that copy plus the total offset, scale or turn since the down, so rounding does not build up.
 * The end of a tap, drag or pinch is reported to the listener on up.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The canvas each casscading editor saves: its child views (the photos) with stickers over them. A
 * sticker added lands in the middle; one finger drags the sticker under it, two scale and turn it,
 * a tap selects it; touches elsewhere go to the children. A locked view takes no touches and shows
 * no selection; a constrained one keeps each sticker's centre on the view.
 */
public class StickerView extends FrameLayout {
    /**
     * List order is drawing order, so the last sticker is drawn on top and is hit-tested first.
     */
    private final ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * The handled sticker's matrix at the start of the current gesture. Moves rebuild from it.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * The selected sticker. It gets the outline and receives the gestures.
     */
    private Sticker handling;
    private StickerListener2 listener;
    private boolean locked;
    private boolean constrained;
    private TouchMode mode = TouchMode.NONE;
    /**
     * Where the touch began, plus the two-finger distance and angle when the pinch began.
     */
    private float downX, downY, downDistance, downAngle;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener2 listener) {
        this.listener = listener;
    }

    /** Puts the sticker in the middle, no larger than half the view, and selects it. */
    public void addSticker(Sticker sticker) {
        // For example, an 800x600 view gives side 300. A 1200x400 sticker then gets scale 0.25, so
        // it is 300x100 and is placed at (250, 250). Before layout the side is 0 and the scale
        // stays 1.
        float side = Math.min(getWidth(), getHeight()) / 2f;
        // Small stickers are never enlarged; the scale is capped at 1.
        float scale = side > 0 ? Math.min(1, side / Math.max(sticker.getWidth(), sticker.getHeight())) : 1;
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        handling = sticker;
        invalidate();
    }

    /** Selects the sticker and brings it over the others. */
    public void replaceSticker(Sticker sticker) {
        // Only a sticker already in the list is moved to the top. An unknown one is ignored.
        if (stickers.remove(sticker)) {
            stickers.add(sticker);
            handling = sticker;
        }
    }

    public ArrayList<Sticker> getStickers() {
        return stickers;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Stickers are drawn after the children so they always sit over the photos.
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // A locked view draws no outline, which is what keeps the outline out of saved captures.
        if (handling != null && !locked) {
            Paint outline = new Paint();
            outline.setStyle(Paint.Style.STROKE);
            outline.setColor(Color.GRAY);
            outline.setStrokeWidth(2);
            // The outline is the axis-aligned box around the four mapped corners, so a turned
            // sticker gets a larger upright frame.
            canvas.drawRect(BoundsHelper.boundsOf(handling.getCorners()), outline);
        }
    }

    private Sticker stickerAt(float x, float y) {
        // Searches from the top down, so overlapping stickers yield the one drawn on top.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only a down on a sticker is taken from the children. Every other touch, and all touches
        // while locked, go to the child views.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && stickerAt(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // A locked view declines the event, so it does not take the touch.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handling = stickerAt(event.getX(), event.getY());
                // A down on a sticker starts as a tap; it becomes a drag only after it moves
                // beyond the threshold.
                mode = handling == null ? TouchMode.NONE : TouchMode.CLICK;
                downX = event.getX();
                downY = event.getY();
                if (handling != null) {
                    downMatrix.set(handling.matrix);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Pinching needs a selected sticker and starts only at exactly two pointers.
                if (handling != null && event.getPointerCount() == 2) {
                    mode = TouchMode.ZOOM_WITH_TWO_FINGER;
                    downDistance = distance(event);
                    downAngle = angle(event);
                    downMatrix.set(handling.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance guard avoids dividing by zero when the fingers landed on the same
                // point.
                if (mode == TouchMode.ZOOM_WITH_TWO_FINGER && event.getPointerCount() >= 2 && downDistance > 0) {
                    // For example, fingers 100 px apart at the start and 150 px apart now give
                    // scale 1.5, applied about the midpoint between them.
                    float scale = distance(event) / downDistance;
                    float midX = (event.getX(0) + event.getX(1)) / 2, midY = (event.getY(0) + event.getY(1)) / 2;
                    handling.matrix.set(downMatrix);
                    handling.matrix.postScale(scale, scale, midX, midY);
                    handling.matrix.postRotate(angle(event) - downAngle, midX, midY);
                } else if ((mode == TouchMode.CLICK || mode == TouchMode.DRAG)
                        && (mode == TouchMode.DRAG || Math.abs(event.getX() - downX) + Math.abs(event.getY() - downY) > 10)) {
                    mode = TouchMode.DRAG;
                    handling.matrix.set(downMatrix);
                    handling.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    // When constrained, the sticker is shifted back so its centre stays inside the
                    // view. For example, a centre at x = -40 is shifted by 40 to x = 0.
                    if (constrained) {
                        float[] centre = {handling.getWidth() / 2f, handling.getHeight() / 2f};
                        handling.matrix.mapPoints(centre);
                        handling.matrix.postTranslate(Math.max(0, Math.min(getWidth(), centre[0])) - centre[0],
                                Math.max(0, Math.min(getHeight(), centre[1])) - centre[1]);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Only one event is sent per gesture, chosen by the mode it ended in.
                if (listener != null && handling != null) {
                    if (mode == TouchMode.CLICK) {
                        listener.onStickerSelected(handling);
                    } else if (mode == TouchMode.DRAG) {
                        listener.onStickerDragged(handling);
                    } else if (mode == TouchMode.ZOOM_WITH_TWO_FINGER) {
                        listener.onStickerZoomed(handling);
                    }
                }
                mode = TouchMode.NONE;
                invalidate();
                break;
        }
        // Returning true only when a sticker is held keeps the rest of the gesture here. Otherwise
        // it is declined.
        return handling != null;
    }

    /**
     * Distance between the first two pointers, used as the pinch baseline and the current span.
     */
    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    /**
     * Angle in degrees of the line from pointer 0 to pointer 1. The change from downAngle becomes
     * the rotation.
     */
    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
