package miterix.Photo.Collage.Editor.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The frame editor as the frame chooser opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FrameEditorTest {
    private PhotoEditorActivity editor;
    private CollageView collage;

    @Before
    public void openFirstFrame() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Stopgap until PhotoEditorApp lands: the same init call the app is to make.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        Intent intent = new Intent().putExtra("PHOTO_TYPE", 20).putExtra("COLLAGE", FrameApplication.frameResIds[0]);
        editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        collage = editor.findViewById(R.id.imscrtos);
    }

    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    static Bitmap screenshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The centre of the first frame's cell, in the collage view. */
    private float[] cell() {
        float scale = collage.frameBounds.width() / 800f;
        return new float[]{collage.frameBounds.left + 219 * scale, collage.frameBounds.top + 257 * scale};
    }

    private Intent lastStarted() {
        return shadowOf(editor).getNextStartedActivity();
    }

    private File photo(String name, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        bitmap.setPixel(0, 150, Color.BLACK);
        return TestPhotos.savePng(bitmap, new File(Environment.getExternalStorageDirectory(), name));
    }

    private BitmapSticker placePhoto(int colour) throws Exception {
        float[] cell = cell();
        tap(collage, cell[0], cell[1]);
        Intent pick = lastStarted();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo("p" + colour + ".png", colour).getPath()));
        TestPhotos.waitFor(() -> !collage.getImages().isEmpty());
        return (BitmapSticker) collage.getImages().get(collage.getImages().size() - 1);
    }

    @Test
    public void aTappedCellGetsThePickedPhotoClippedToItAndItMovesAndTurnsByTouch() throws Exception {
        BitmapSticker photo = placePhoto(Color.GREEN);
        float[] cell = cell();
        Bitmap shot = screenshot(collage);
        assertEquals(Color.GREEN, shot.getPixel((int) cell[0], (int) cell[1]));
        assertEquals(shot.getPixel((int) collage.frameBounds.left + 2, (int) collage.frameBounds.top + 2),
                screenshot(collage).getPixel((int) collage.frameBounds.right - 2, (int) cell[1]));
        assertNotEquals(Color.GREEN, shot.getPixel((int) collage.frameBounds.left + 2, (int) collage.frameBounds.top + 2));

        touch(collage, MotionEvent.ACTION_DOWN, cell[0], cell[1]);
        touch(collage, MotionEvent.ACTION_MOVE, cell[0] + 30, cell[1] + 10);
        touch(collage, MotionEvent.ACTION_UP, cell[0] + 30, cell[1] + 10);
        assertEquals(cell[0] + 30, photo.getCenterX(), 0.5f);
        assertEquals(cell[1] + 10, photo.getCenterY(), 0.5f);
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.dotabdilogs));

        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = cell[0];
        at[0].y = cell[1];
        at[1].x = cell[0] + 40;
        at[1].y = cell[1];
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = cell[0];
        at[1].y = cell[1] + 40;
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(Math.PI / 2, photo.getRotation(), 0.01);
    }
}
