/*
 * Drives the cascade editor Pcecadnameacts end to end on a 360x640dp screen, with the
 * HostRenderScript shadows installed for every test. @Before makes AsyncTasks run inline, sets the
 * static TextureApplication.backgroundBitmap, and builds the activity. The activity at once starts
 * the photo picker, so every test first answers that pending intent through pick() or cancels it.
 * The tests then cover the blurred layers and their bars, gestures on the centre photo, shapes and
 * glow, the filter round trip, text and stickers, saving, and back handling. shown and
 * slideShownBar are static so InstaSquareEditorTest reuses them.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;


import java.io.File;

import miterix.Photo.Collage.Editor.PhotoEditor.CreationsActivity;
import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.HostRenderScript;
import miterix.Photo.Collage.Editor.PhotoEditor.PhotoPickerActivity;
import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.StyledTextView;
import miterix.Photo.Collage.Editor.PhotoEditor.TestPhotos;
import miterix.Photo.Collage.Editor.PhotoEditor.TextureApplication;
import miterix.Photo.Collage.Editor.PhotoEditor.fitersXpoetrasajp1;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = {HostRenderScript.HostAllocation.class, HostRenderScript.HostBlur.class, HostRenderScript.HostObject.class})
public class CascadeEditorTest {
    // Rebuilt before each test, so no state carries between tests.
    private Pcecadnameacts editor;

    @Before
    public void open() throws Exception {
        // Running every AsyncTask synchronously on the calling thread means its results are in
        // place when the triggering click or result returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The field is static and outlives a test, so @Before sets it again before every build.
        TextureApplication.backgroundBitmap = TestPhotos.colourful(80, 80);
        editor = Robolectric.buildActivity(Pcecadnameacts.class).setup().get();
    }

    // Consumes the next started intent, which must be the picker, so call it before anything else
    // starts an activity. It then saves a flat 120x120 photo in the given colour and delivers its
    // path as the "path" extra with RESULT_OK.
    private File pick(int colour) throws Exception {
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        Bitmap photo = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        File file = TestPhotos.savePng(photo, new File(Environment.getExternalStorageDirectory(), "c" + colour + ".png"));
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        return file;
    }

    /** Moves the alpha bar that the tab shows to half. */
    static void slideShownBar(Dialog text, int bar) {
        SeekBar seekBar = text.findViewById(bar);
        assertTrue(seekBar.isShown());
        seekBar.setProgress(128);
    }

    // Throws ClassCastException if the view is not an ImageView holding a BitmapDrawable.
    static Bitmap shown(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    @Test
    public void cancellingThePickerLeaves() {
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void thePhotoFillsTheCentreAndBlurredTheLayersWhoseDepthAndBlurTheBarsSet() throws Exception {
        pick(Color.MAGENTA);
        // (60,60) is the middle of the 120x120 photo, so the centre view shows it unscaled.
        assertEquals(Color.MAGENTA, shown(editor.findViewById(R.id.Cascadingimgnumber7)).getPixel(60, 60));
        Bitmap layer = shown(editor.findViewById(R.id.Cascadingimgnumber1));
        // With the default blur, the first layer is expected 48 wide against the photo's 120, yet
        // still the same colour in its middle.
        assertEquals(48, layer.getWidth());
        assertEquals(Color.MAGENTA, layer.getPixel(24, 24));

        SeekBar depth = editor.findViewById(R.id.firstcascadingskbar);
        depth.setProgress(2);
        // setProgress alone does not call onStopTrackingTouch, where the editor is expected to
        // react, so the listener is invoked by hand.
        shadowOf(depth).getOnSeekBarChangeListener().onStopTrackingTouch(depth);
        // Depth 2 shows layer 3 and hides layer 4, and sizes layer 3 from screenWidth with integer
        // arithmetic.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Cascadingimgnumber3).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.Cascadingimgnumber4).getVisibility());
        assertEquals(editor.screenWidth * 6666 / 10000, editor.findViewById(R.id.Cascadingimgnumber3).getLayoutParams().width);
        depth.setProgress(0);
        shadowOf(depth).getOnSeekBarChangeListener().onStopTrackingTouch(depth);
        assertEquals(View.GONE, editor.findViewById(R.id.Cascadingimgnumber2).getVisibility());

        SeekBar blur = editor.findViewById(R.id.secondskbarcadcading);
        blur.setProgress(0);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // Blur 0 leaves the first layer at the photo's full 120 width.
        assertEquals(120, shown(editor.findViewById(R.id.Cascadingimgnumber1)).getWidth());
    }

    // Builds a MotionEvent with one pointer per x,y pair, ids 0..n-1, and zero meta, button,
    // device, edge, source and flag values; an odd trailing value is dropped.
    private static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Touches delivered through the window, at screen coordinates, as Android delivers them. */
    private void onScreen(int action, float... xy) {
        editor.getWindow().getDecorView().dispatchTouchEvent(event(action, xy));
    }

    @Test
    public void theCentrePhotoMovesScalesWithinItsLimitsAndTurns() throws Exception {
        pick(Color.MAGENTA);
        View centre = editor.findViewById(R.id.Cascadingimgnumber7);
        int[] at = new int[2];
        centre.getLocationInWindow(at);
        // Touch point in window coordinates at the centre view's middle.
        float x = at[0] + centre.getWidth() / 2f, y = at[1] + centre.getHeight() / 2f;
        onScreen(MotionEvent.ACTION_DOWN, x, y);
        onScreen(MotionEvent.ACTION_MOVE, x + 30, y + 20);
        onScreen(MotionEvent.ACTION_UP, x + 30, y + 20);
        // A one-finger drag of (30,20) is expected to translate the view by exactly that amount.
        assertEquals(30, centre.getTranslationX(), 0.01);
        assertEquals(20, centre.getTranslationY(), 0.01);

        x += 30;
        y += 20;
        onScreen(MotionEvent.ACTION_DOWN, x, y);
        // Second pointer 20 px to the right of the first; the pointer index 1 is shifted into the
        // action's index bits.
        onScreen(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 20, y);
        for (int step = 1; step <= 10; step++) {
            // Over ten steps the second pointer swings to 90 degrees around the first while the
            // span grows from 20 to 40, so rotation 90 and scale 40/20 = 2 are expected.
            double angle = Math.PI / 2 * step / 10, span = 20 + 2 * step;
            onScreen(MotionEvent.ACTION_MOVE, x, y, x + (float) (span * Math.cos(angle)), y + (float) (span * Math.sin(angle)));
        }
        assertEquals(90, centre.getRotation(), 0.01);
        assertEquals(2, centre.getScaleX(), 0.01);
        // Against the 20 px span at pointer down this would be scale 550, and the test expects the
        // cap of 10. At 0.5 px it would be 0.025, and the floor of 0.5 is expected.
        onScreen(MotionEvent.ACTION_MOVE, x, y, x, y + 11000);
        assertEquals(10, centre.getScaleX(), 0.01);
        onScreen(MotionEvent.ACTION_MOVE, x, y, x, y + 0.5f);
        assertEquals(0.5, centre.getScaleX(), 0.01);
    }

    @Test
    public void theShapePanelFramesThePhotoAndColoursItsGlow() throws Exception {
        pick(Color.MAGENTA);
        editor.findViewById(R.id.imgclickshape).performClick();
        ((LinearLayout) editor.findViewById(R.id.secondlinoouterfrmas)).getChildAt(2).performClick();
        Bitmap framed = shown(editor.findViewById(R.id.cassimgviewinsqre));
        assertEquals(Color.MAGENTA, framed.getPixel(120, 120));
        // The framed photo keeps its middle at (120,120) and is transparent near the corner, so
        // the shape masks what lies outside it.
        assertEquals(0, Color.alpha(framed.getPixel(2, 2)));
        LinearLayout colours = editor.findViewById(R.id.liouterfrmas);
        // The glow row holds 28 swatches, and the tenth is expected to give a green glow.
        assertEquals(28, colours.getChildCount());
        colours.getChildAt(9).performClick();
        Bitmap glowing = shown(editor.findViewById(R.id.cassimgviewinsqre));
        // Scans row 120 from the left to the first non-transparent pixel, which should be the glow
        // edge. Only RGB is compared because the glow may be partly transparent. A fully
        // transparent row would run x past the width and getPixel would throw.
        int x = 0;
        while (Color.alpha(glowing.getPixel(x, 120)) == 0) {
            x++;
        }
        assertEquals(Color.GREEN & 0xFFFFFF, glowing.getPixel(x, 120) & 0xFFFFFF);
    }

    @Test
    public void theFilterScreenResultReplacesThePhoto() throws Exception {
        File photo = pick(Color.MAGENTA);
        editor.findViewById(R.id.effecttouch).performClick();
        Intent filter = shadowOf(editor).getNextStartedActivity();
        assertEquals(fitersXpoetrasajp1.class.getName(), filter.getComponent().getClassName());
        // The filter screen receives the picked file as "inputpath", and its "savepath" result is
        // expected to replace the centre photo.
        assertEquals(photo.getPath(), filter.getStringExtra("inputpath"));
        Bitmap blue = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        File filtered = TestPhotos.savePng(blue, new File(Environment.getExternalStorageDirectory(), "f.png"));
        shadowOf(editor).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered.getPath()));
        assertEquals(Color.BLUE, shown(editor.findViewById(R.id.Cascadingimgnumber7)).getPixel(10, 10));
    }

    @Test
    public void textAndStickersGoOntoTheStickerViewWhichIsSavedAndShared() throws Exception {
        pick(Color.MAGENTA);
        StickerView stickers = editor.findViewById(R.id.imgestickerview);
        editor.findViewById(R.id.textimgviewtouch).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        StyledTextView box = text.findViewById(R.id.shoeditr);
        // Text set before styling; it must be present before OK or no sticker would carry it.
        box.setText("Cascade");
        text.findViewById(R.id.stylersds).performClick();
        GridView fonts = text.findViewById(R.id.gritxtsd);
        assertEquals(39, fonts.getAdapter().getCount());
        text.findViewById(R.id.colotxts).performClick();
        GridView colours = text.findViewById(R.id.colotgrids);
        ((ViewGroup) colours.getAdapter().getView(5, null, colours)).getChildAt(0).performClick();
        assertEquals(EditTool.colors[5], box.getCurrentTextColor());
        text.findViewById(R.id.backcoltxts).performClick();
        GridView backs = text.findViewById(R.id.gricolors);
        ((ViewGroup) backs.getAdapter().getView(4, null, backs)).getChildAt(0).performClick();
        // After a background colour is picked, only the background opacity bar is shown, and the
        // shadow bar stays hidden.
        assertFalse(text.findViewById(R.id.shreolsdf).isShown());
        slideShownBar(text, R.id.sekbropcitys);
        // & binds tighter than |, so this is colour 4's RGB with alpha 0x80 from the half-way bar.
        assertEquals(0x80000000 | EditTool.colors[4] & 0xFFFFFF, ((android.graphics.drawable.ColorDrawable) box.getBackground()).getColor());
        text.findViewById(R.id.shodicolors).performClick();
        GridView shadows = text.findViewById(R.id.gridoldf);
        ((ViewGroup) shadows.getAdapter().getView(6, null, shadows)).getChildAt(0).performClick();
        slideShownBar(text, R.id.shreolsdf);
        assertEquals(0x80000000 | EditTool.colors[6] & 0xFFFFFF, box.getShadowColor());
        text.findViewById(R.id.txtliersd).performClick();
        // The txtliersd button is expected to left-align the text, checked through the horizontal
        // gravity mask.
        assertEquals(android.view.Gravity.LEFT, box.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        // OK closes the dialog and adds the styled text as the first sticker.
        text.findViewById(R.id.colookays).performClick();
        assertFalse(text.isShowing());
        assertEquals(1, stickers.getStickers().size());

        editor.findViewById(R.id.stickertouch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gristickers);
        // imgstcka8 switches the grid to the category whose cell ids come from
        // EditTool.categoryFive.
        dialog.findViewById(R.id.imgstcka8).performClick();
        View sticker = ((ViewGroup) grid.getAdapter().getView(1, null, grid)).getChildAt(0);
        assertEquals(EditTool.categoryFive[1], sticker.getId());
        sticker.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, stickers.getStickers().size());

        // The midpoint of the values at entries 0-1 and 4-5 of the corner array is used as the
        // sticker's centre to grab it.
        Sticker added = stickers.getStickers().get(1);
        float[] corners = added.getCorners();
        float cx = (corners[0] + corners[4]) / 2, cy = (corners[1] + corners[5]) / 2;
        // Sent straight to the StickerView, so these coordinates are in its own space rather than
        // the window's.
        stickers.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, cx, cy));
        stickers.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, cx + 25, cy));
        stickers.dispatchTouchEvent(event(MotionEvent.ACTION_UP, cx + 25, cy));
        // A 25 px drag is expected to shift the corner by exactly 25.
        assertEquals(corners[0] + 25, added.getCorners()[0], 0.01);

        editor.findViewById(R.id.savephototouch).performClick();
        // Saving finishes off the main thread, so the test polls until the confirming toast
        // appears.
        TestPhotos.waitFor(() -> "Save photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        // The saved path goes to "myshare" under "path", the key CreationsActivity reads in
        // ShareScreenTest.
        String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(path);
        // The export is expected to match the sticker view's laid-out width.
        assertEquals(stickers.getWidth(), saved.getWidth());
        assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheOpenPanelFirst() throws Exception {
        pick(Color.MAGENTA);
        editor.findViewById(R.id.imgclickshape).performClick();
        // The first back only hides the open panel; the second finishes the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.styleincluder).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
