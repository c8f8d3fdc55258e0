/*
 * Holds the collage's items in one list whose order is the drawing order: photo BitmapStickers,
 * sticker BitmapStickers and TextStickers. Alongside it are a map from item to frame cell and
 * stacks of finished and undone strokes. setupFrame fits the frame into the display and sets
 * frameBounds, which cellAt and placeLastSticker then read, so it must run before either. Items
 * are added with addItem and then placed, given a cell and reordered through the last-item
 * methods, which all act on the end of the list. onTouchEvent either records strokes or moves,
 * scales, turns and taps items, and onDraw paints the layers bottom to top from the same state.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The frame editor's canvas: photos clipped to the frame's cells, the frame with its background
 * texture, stickers and texts over it, and free-hand drawing with undo and redo. One finger moves
 * an item, two scale and rotate it; a tap reports the item under the finger, or the empty cell.
 */
public class CollageView extends View {

    /** Where the frame is drawn, in view coordinates. */
    public RectF frameBounds = new RectF();
    /**
     * The frame image when one is set; whether it is set decides if bitmap is drawn over the
     * photos.
     */
    private Bitmap frameBitmap;
    /**
     * ARGB copy of the frame or mask made by setupFrame; its pixel size is the space the cell
     * masks are given in, which cellAt scales into frameBounds.
     */
    private Bitmap bitmap;
    private Bitmap texture;
    /**
     * Index into FrameMaskApplication's masks; it picks which cells cellAt and
     * getNumberOfRectInFrame see.
     */
    private int collageIndex;
    /**
     * Kept from setupFrame so changeFrame can refit without being given the size again.
     */
    private Point displaySize;
    /**
     * Drawing order with the first item at the bottom; itemAt searches it from the end so the item
     * drawn on top wins.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * Maps an item to its 0-based frame cell; an item without an entry is reported as cell -1 on a
     * tap.
     */
    private final HashMap<Object, Integer> cells = new HashMap<>();
    /**
     * Finished strokes, drawn in order; undone holds those taken off by undoDrawing, newest last,
     * and is cleared whenever a new stroke ends.
     */
    private final ArrayList<PaintedPath> paths = new ArrayList<>();
    private final ArrayList<PaintedPath> undone = new ArrayList<>();
    /**
     * The stroke under the finger, non-null only between a down and an up in drawing mode.
     */
    private Path currentPath;
    private int drawColor;
    private int brushSize = 10;
    private boolean freeHandDrawMode;
    private ResultCallback tapListener;
    private DimensionsListener cellListener;

    /**
     * Gesture state: the item under the first finger, its transform when the gesture or its latest
     * finger change began, the anchor point, and the two-finger distance and angle at that moment.
     * moved turns true once the gesture counts as a drag or pinch, which suppresses the tap on
     * release.
     */
    private Object touched;
    private Transform start;
    private float downX, downY, startDistance, startAngle;
    private boolean moved;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTapListener(ResultCallback listener) {
        this.tapListener = listener;
    }

    public void setOnButtonClickListener(DimensionsListener listener) {
        this.cellListener = listener;
    }

    public void setFrameBitmap(Bitmap frame) {
        this.frameBitmap = frame;
    }

    /**
     * Fits the frame (or, with no frame, the mask) into the display, centred; its cells are those
     * of FrameMaskApplication for collageIndex.
     */
    public void setupFrame(int collageIndex, Bitmap mask, Point displaySize) {
        this.collageIndex = collageIndex;
        this.displaySize = displaySize;
        Bitmap source = frameBitmap != null ? frameBitmap : mask;
        bitmap = source.copy(Bitmap.Config.ARGB_8888, false);
        // Example: a 1000x1000 frame in a 1080x1920 display gives scale min(1.08, 1.92) = 1.08 and
        // a 1080x1080 frame. Left is 0 and top is (1920 - 1080) / 2 = 420, so frameBounds is (0,
        // 420, 1080, 1500).
        float scale = Math.min((float) displaySize.x / bitmap.getWidth(), (float) displaySize.y / bitmap.getHeight());
        float left = (displaySize.x - bitmap.getWidth() * scale) / 2;
        float top = (displaySize.y - bitmap.getHeight() * scale) / 2;
        frameBounds.set(left, top, displaySize.x - left, displaySize.y - top);
        invalidate();
    }

    public void changeFrame(Bitmap frame, int collageIndex) {
        this.frameBitmap = frame;
        // Passes the new frame as the mask too and reuses displaySize, so setupFrame must have run
        // once before.
        setupFrame(collageIndex, frame, displaySize);
    }

    /** The frame at its own size, in ARGB: textures and masks are made at this size. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getNumberOfRectInFrame() {
        float[][][] masks = FrameMaskApplication.getFrameMask(collageIndex);
        // No masks for the index means no cells, reported as 0.
        return masks == null ? 0 : masks.length;
    }

    public void setTexture(Bitmap texture) {
        this.texture = texture;
        invalidate();
    }

    public void setDrawColor(int color) {
        this.drawColor = color;
    }

    public void setBrushSize(int size) {
        this.brushSize = size;
    }

    public void setFreeHandDrawMode(boolean on) {
        this.freeHandDrawMode = on;
    }

    public ArrayList getImages() {
        return items;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    public void removeItem(Object item) {
        items.remove(item);
        // The cell entry goes too, so the map only holds items still in the list.
        cells.remove(item);
        invalidate();
    }

    public void clearItems() {
        items.clear();
        cells.clear();
    }

    private Object lastItem() {
        // Precondition: at least one item, or get(-1) throws; every last-item method below depends
        // on this.
        return items.get(items.size() - 1);
    }

    /** Places the item added last in rect, clipped to path when one is given. */
    public void placeLastItem(Context context, RectF rect, Path path) {
        Object item = lastItem();
        // With a path, the photo is fitted to that cell shape. Anything that is not a
        // BitmapSticker must be a TextSticker, or the cast throws.
        if (item instanceof BitmapSticker && path != null) {
            ((BitmapSticker) item).updatePositionWithPath(context.getResources(), rect, path);
        } else if (item instanceof BitmapSticker) {
            ((BitmapSticker) item).updatePosition(context.getResources(), rect);
        } else {
            ((TextSticker) item).updatePosition(context.getResources(), rect);
        }
    }

    /** Places the sticker added last, free of any cell, in the middle of the frame. */
    public void placeLastSticker(Context context, boolean centre, int[] size) {
        BitmapSticker sticker = (BitmapSticker) lastItem();
        sticker.setUsePath(false);
        // size is read only when centre is false, so callers that centre may pass null, as
        // addStickerResource does.
        sticker.updatePosition(context.getResources(), centre ? frameBounds : new RectF(0, 0, size[0], size[1]));
    }

    /** In drawing mode a sticker is stamped into the drawing: fixed in the middle of the frame. */
    public void addStickerResource(int resId) {
        BitmapSticker stamp = new BitmapSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        // Marked as a sticker so isPhoto is false: it is drawn above the frame and found before
        // photos by itemAt. Its false resizable and rotatable flags travel into each Transform
        // that move applies to it.
        stamp.setSticker(true);
        stamp.setResizable(false);
        stamp.setRotatable(false);
        addItem(stamp);
        placeLastSticker(getContext(), true, null);
    }

    /** The cell of the item added last. */
    public void setItemFrameIndex(int cell) {
        cells.put(lastItem(), cell);
    }

    /** Moves the item added last to the given 1-based place in the drawing order. */
    public void setItemOrder(int order) {
        // The index is computed before the removal. With 5 items and order 2 it is min(1, 4) = 1,
        // and the last item is then taken off and inserted there. Order 0 or less goes to the
        // bottom. Order 9 gives index 4, which after the removal is the end again.
        items.add(Math.max(0, Math.min(order - 1, items.size() - 1)), items.remove(items.size() - 1));
    }

    /** The item's present place, size and turn. */
    public Transform findTransform(Object item) {
        Transform transform = new Transform();
        if (item instanceof BitmapSticker) {
            BitmapSticker sticker = (BitmapSticker) item;
            transform.setAll(sticker.getCenterX(), sticker.getCenterY(), sticker.isResizable(), sticker.getScaleX(),
                    sticker.isResizable(), sticker.getScaleY(), sticker.getScaleY(), sticker.isRotatable(), sticker.getRotation());
        } else if (item instanceof TextSticker) {
            TextSticker text = (TextSticker) item;
            // Texts are always reported as resizable and rotatable, unlike stickers, whose flags
            // come from the sticker.
            transform.setAll(text.getCenterX(), text.getCenterY(), true, text.getScaleX(), true, text.getScaleY(), text.getScaleY(), true, text.getRotation());
        } else {
            // Null or any other type gives null, which onTouchEvent relies on when a touch hits
            // nothing.
            return null;
        }
        return transform;
    }

    public void undoDrawing() {
        // Undo moves the newest stroke onto undone and redo moves it back, so the two lists act as
        // stacks; an empty stack makes the call do nothing.
        if (!paths.isEmpty()) {
            undone.add(paths.remove(paths.size() - 1));
            invalidate();
        }
    }

    public void redoDrawing() {
        if (!undone.isEmpty()) {
            paths.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    private static boolean isPhoto(Object item) {
        return item instanceof BitmapSticker && !((BitmapSticker) item).isSticker();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers from bottom to top: photos, the frame over them, the texture, stickers and texts
        // in list order, finished strokes, then the stroke in progress.
        for (Object item : items) {
            if (isPhoto(item)) {
                ((BitmapSticker) item).draw(canvas);
            }
        }
        // Only a set frame image is drawn; a frame made from the mask alone shows photos and
        // texture without it.
        if (frameBitmap != null && bitmap != null) {
            canvas.drawBitmap(bitmap, null, frameBounds, null);
        }
        if (texture != null) {
            canvas.drawBitmap(texture, null, frameBounds, null);
        }
        for (Object item : items) {
            if (item instanceof TextSticker) {
                ((TextSticker) item).draw(canvas, new Rect(0, 0, getWidth(), getHeight()));
            } else if (!isPhoto(item)) {
                ((BitmapSticker) item).draw(canvas);
            }
        }
        for (PaintedPath path : paths) {
            canvas.drawPath(path.getPath(), path.getPaint());
        }
        if (currentPath != null) {
            // The live stroke uses the current colour and size; finished strokes use the Paint
            // stored with them.
            canvas.drawPath(currentPath, brush());
        }
    }

    private Paint brush() {
        // A new Paint each call, so a PaintedPath keeps the colour and width in force when it
        // ended even if they change later.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(drawColor);
        paint.setStrokeWidth(brushSize);
        return paint;
    }

    /** The topmost item under the point: stickers and texts over photos. */
    private Object itemAt(float x, float y) {
        // Pass 0 looks only at stickers and texts, pass 1 only at photos. Each pass scans from the
        // end of the list, so the topmost wins, and a sticker over a photo is chosen even when the
        // photo lies later in the list.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = items.size() - 1; i >= 0; i--) {
                Object item = items.get(i);
                if (isPhoto(item) != (pass == 1)) {
                    continue;
                }
                if (item instanceof TextSticker ? ((TextSticker) item).contains(x, y) : ((BitmapSticker) item).contains(x, y)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The frame cell under the point, or -1. */
    int cellAt(float x, float y) {
        float[][][] masks = FrameMaskApplication.getFrameMask(collageIndex);
        if (masks == null || bitmap == null) {
            return -1;
        }
        // Mask points are in the frame bitmap's pixels; scaling and offsetting puts them in view
        // coordinates. Example: a bitmap 1000 wide shown 1080 wide at left 0 maps x 500 to 540.
        float scaleX = frameBounds.width() / bitmap.getWidth();
        float scaleY = frameBounds.height() / bitmap.getHeight();
        for (int cell = 0; cell < masks.length; cell++) {
            Path path = new Path();
            for (int j = 0; j < masks[cell].length; j++) {
                float px = masks[cell][j][0] * scaleX + frameBounds.left;
                float py = masks[cell][j][1] * scaleY + frameBounds.top;
                if (j == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            RectF box = new RectF();
            // The region needs a clip, and the path's own bounds, truncated to ints, serve as it.
            path.computeBounds(box, true);
            Region region = new Region();
            region.setPath(path, new Region((int) box.left, (int) box.top, (int) box.right, (int) box.bottom));
            // The touch point is truncated to whole pixels; the first cell containing it wins, so
            // overlapping cells go to the lower index.
            if (region.contains((int) x, (int) y)) {
                return cell;
            }
        }
        return -1;
    }

    private void move(Object item, float x, float y, float scale, float rotation) {
        Transform transform = new Transform();
        if (item instanceof BitmapSticker) {
            BitmapSticker sticker = (BitmapSticker) item;
            // The sticker's own resizable and rotatable flags are passed through with the new
            // position, scale and turn.
            transform.setAll(x, y, sticker.isResizable(), scale, sticker.isResizable(), scale, scale, sticker.isRotatable(), rotation);
            sticker.applyTransform(transform);
        } else if (((TextSticker) item).isMovable()) {
            transform.setAll(x, y, true, scale, true, scale, scale, true, rotation);
            ((TextSticker) item).applyTransform(transform);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Drawing mode takes every touch: nothing is picked, moved or tapped while it is on.
        if (freeHandDrawMode) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                currentPath = new Path();
                currentPath.moveTo(x, y);
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && currentPath != null) {
                currentPath.lineTo(x, y);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && currentPath != null) {
                currentPath.lineTo(x, y);
                // Saving the stroke clears the redo stack, since the undone strokes no longer
                // follow the last one.
                paths.add(new PaintedPath(currentPath, brushSize, drawColor, brush()));
                undone.clear();
                currentPath = null;
            }
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // touched may be null; findTransform then gives a null start, and the other cases
                // check touched first.
                touched = itemAt(x, y);
                start = findTransform(touched);
                downX = x;
                downY = y;
                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch. Distance and angle are recorded and the
                // start transform is retaken, so the pinch works from the item's current state;
                // moved blocks the tap on release.
                if (touched != null && event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    startAngle = angle(event);
                    start = findTransform(touched);
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touched == null) {
                    break;
                }
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    // Scale and turn are relative to the pinch start. Example: start scaleX 1.0
                    // with fingers 200 px apart, then 300 px apart, gives 1.5. The change in the
                    // atan2 angle is added to the start rotation.
                    move(touched, start.x, start.y, start.scaleX * distance(event) / startDistance, start.rotation + angle(event) - startAngle);
                } else if (event.getPointerCount() == 1 && (moved || Math.abs(x - downX) + Math.abs(y - downY) > 10)) {
                    moved = true;
                    move(touched, start.x + x - downX, start.y + y - downY, start.scaleX, start.rotation);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Zero stops the pinch branch until a new second finger lands. The remaining
                // finger becomes the new anchor and the transform is retaken, so a one-finger drag
                // continues without a jump.
                startDistance = 0;
                if (touched != null) {
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    downX = event.getX(remaining);
                    downY = event.getY(remaining);
                    start = findTransform(touched);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release without a drag or pinch is a tap. A tapped item is reported with its
                // cell, or -1; otherwise an empty cell is reported 1-based, with 0 as the first
                // argument.
                if (!moved) {
                    if (touched != null) {
                        Integer cell = cells.get(touched);
                        tapListener.onResult(touched, new TouchPoint(x, y), cell == null ? -1 : cell);
                    } else if (cellAt(x, y) >= 0 && cellListener != null) {
                        cellListener.onEmptyCellTapped(0, cellAt(x, y) + 1);
                    }
                }
                // Clearing touched ends the gesture, so later moves do nothing until the next
                // down.
                touched = null;
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        // Both helpers read pointer indices 0 and 1, so they are called only with two or more
        // pointers down.
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }
}
