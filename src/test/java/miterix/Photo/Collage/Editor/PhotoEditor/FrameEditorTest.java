/*
 * Each test starts the way the app does: the chooser is built, frame 0 is tapped, and the editor
 * is opened with the exact intent the chooser started. The tests then use synthetic touch events,
 * dialog clicks and returned activity results, and check the collage by drawing it into a bitmap.
 * Photos are 300×300 solid-colour PNGs, each with one black pixel, so clipping, filtering and
 * flipping can be read from single pixels. Collage positions are given in an 800-unit-wide frame
 * space and scaled to frameBounds. The editor is sized by the w360dp-h640dp qualifier, and
 * HostRenderScript shadows stand in for RenderScript so blur can run and be counted.
 */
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
import android.widget.ListView;
import android.widget.SeekBar;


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
@Config(qualifiers = "w360dp-h640dp", shadows = {HostRenderScript.HostAllocation.class, HostRenderScript.HostBlur.class, HostRenderScript.HostObject.class})
public class FrameEditorTest {
    // Set fresh before every test by openFirstFrame.
    private PhotoEditorActivity editor;
    private CollageView collage;

    @Before
    public void openFirstFrame() {
        // AsyncTask work runs inline, so loading, filtering and saving complete during the call
        // that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FrameSelectActivity chooser = Robolectric.buildActivity(FrameSelectActivity.class).setup().get();
        ListView frames = chooser.findViewById(R.id.smaligriimges);
        frames.performItemClick(null, 0, 0);
        // Uses the chooser's own intent so the editor gets the same extras as in the app, here for
        // frame 0.
        editor = Robolectric.buildActivity(PhotoEditorActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        collage = editor.findViewById(R.id.imscrtos);
    }

    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A single-pointer event with equal down and event times and no meta state, dispatched
        // straight to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    static Bitmap screenshot(View view) {
        // The view must already be laid out: Bitmap.createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The centre of the first frame's cell, in the collage view. */
    private float[] cell() {
        // Example: if frameBounds is 400 px wide and starts at (20, 40), the scale is 0.5 and the
        // cell centre is (129.5, 168.5).
        float scale = collage.frameBounds.width() / 800f;
        return new float[]{collage.frameBounds.left + 219 * scale, collage.frameBounds.top + 257 * scale};
    }

    /** OK in the colour picker, which opens on red. */
    static void pickColour() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted after OK before the caller's assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent lastStarted() {
        // Robolectric removes the intent as it returns it, so each call yields the next started
        // activity, or null when none is left.
        return shadowOf(editor).getNextStartedActivity();
    }

    private File photo(String name, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        // One black pixel at the left edge, halfway down. After a horizontal flip it should be
        // found at (299, 150).
        bitmap.setPixel(0, 150, Color.BLACK);
        return TestPhotos.savePng(bitmap, new File(Environment.getExternalStorageDirectory(), name));
    }

    private BitmapSticker placePhoto(int colour) throws Exception {
        float[] cell = cell();
        // Tapping an empty cell must start PhotoPickerActivity; its result is then fed back with a
        // "path" extra.
        tap(collage, cell[0], cell[1]);
        Intent pick = lastStarted();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        // The colour value goes into the file name, so photos of different colours never overwrite
        // each other.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo("p" + colour + ".png", colour).getPath()));
        TestPhotos.waitFor(() -> !collage.getImages().isEmpty());
        // The newest item in the list is taken to be the photo just placed.
        return (BitmapSticker) collage.getImages().get(collage.getImages().size() - 1);
    }

    @Test
    public void aTappedCellGetsThePickedPhotoClippedToItAndItMovesAndTurnsByTouch() throws Exception {
        BitmapSticker photo = placePhoto(Color.GREEN);
        float[] cell = cell();
        Bitmap shot = screenshot(collage);
        assertEquals(Color.GREEN, shot.getPixel((int) cell[0], (int) cell[1]));
        // The corner and the right edge at the cell's height should show the same frame pixel, so
        // the photo does not spill past its cell.
        assertEquals(shot.getPixel((int) collage.frameBounds.left + 2, (int) collage.frameBounds.top + 2),
                screenshot(collage).getPixel((int) collage.frameBounds.right - 2, (int) cell[1]));
        assertNotEquals(Color.GREEN, shot.getPixel((int) collage.frameBounds.left + 2, (int) collage.frameBounds.top + 2));

        touch(collage, MotionEvent.ACTION_DOWN, cell[0], cell[1]);
        touch(collage, MotionEvent.ACTION_MOVE, cell[0] + 30, cell[1] + 10);
        touch(collage, MotionEvent.ACTION_UP, cell[0] + 30, cell[1] + 10);
        // A one-finger drag of (30, 10) must move the photo's centre by the same amount, within
        // half a pixel.
        assertEquals(cell[0] + 30, photo.getCenterX(), 0.5f);
        assertEquals(cell[1] + 10, photo.getCenterY(), 0.5f);
        // The latest dialog has no photo-options view, so the drag was not taken as a tap.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.dotabdilogs));

        long t = SystemClock.uptimeMillis();
        // Pointer 1 needs id 1; both PointerProperties objects start with id 0.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = cell[0];
        at[0].y = cell[1];
        // The line between the fingers starts as (40, 0), pointing right.
        at[1].x = cell[0] + 40;
        at[1].y = cell[1];
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // The pointer index 1 is packed into the action bits, so the second finger lands as a
        // pointer-down.
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = cell[0];
        // The line is now (0, 40), pointing down: a quarter turn from the start, so the photo's
        // rotation must be π/2 radians.
        at[1].y = cell[1] + 40;
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(Math.PI / 2, photo.getRotation(), 0.01);
    }

    /** Opens the stickers dialog and taps the sticker at that place of the shown set. */
    private Object addSticker(int position) {
        editor.findViewById(R.id.imstickerts).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gristickers);
        ((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0).performClick();
        return collage.getImages().get(collage.getImages().size() - 1);
    }

    @Test
    public void aTappedPhotoFiltersReplacesFlipsAndAStickerAsksToBeRemoved() throws Exception {
        BitmapSticker photo = placePhoto(Color.RED);
        float[] cell = cell();
        tap(collage, cell[0], cell[1]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The photo-options dialog's filter entry starts fitersXpoetrasajp1 with the photo's tag
        // as its "inputpath".
        dialog.findViewById(R.id.dotabdilogs).performClick();
        Intent filter = lastStarted();
        assertEquals(fitersXpoetrasajp1.class.getName(), filter.getComponent().getClassName());
        assertEquals(photo.getTag(), filter.getStringExtra("inputpath"));
        File filtered = photo("filtered.png", Color.BLUE);
        // The returned "savepath" replaces the photo's bitmap in place, so the cell turns blue
        // while the item count stays 1.
        shadowOf(editor).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered.getPath()));
        TestPhotos.waitFor(() -> screenshot(collage).getPixel((int) cell[0], (int) cell[1]) == Color.BLUE);
        assertEquals(Color.BLUE, screenshot(collage).getPixel((int) cell[0], (int) cell[1]));
        assertEquals(1, collage.getImages().size());

        tap(collage, cell[0], cell[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.phtooreplces).performClick();
        // Replace opens a picker for a result with request code 105.
        assertEquals(105, shadowOf(editor).getNextStartedActivityForResult().requestCode);

        BitmapSticker blue = (BitmapSticker) collage.getImages().get(0);
        tap(collage, cell[0], cell[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.fliperliouter).performClick();
        TestPhotos.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        // Flipping swaps in a new item rather than changing the old one, and writes the flipped
        // file to editor.textValue; the black pixel moves from x 0 to x 299.
        assertNotEquals(blue, collage.getImages().get(0));
        assertEquals(Color.BLACK, android.graphics.BitmapFactory.decodeFile(editor.textValue).getPixel(299, 150));

        Object sticker = addSticker(0);
        BitmapSticker placed = (BitmapSticker) sticker;
        tap(collage, placed.getCenterX(), placed.getCenterY());
        // Tapping a sticker asks for confirmation; okayalert removes it from the collage.
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertFalse(collage.getImages().contains(sticker));
    }

    @Test
    public void theStripChangesTheFrameAndThePhotoMovesToItsCellOnlyWhenUnlocked() throws Exception {
        placePhoto(Color.GREEN);
        Object sticker = addSticker(0);
        editor.findViewById(R.id.layoutchnge).performClick();
        LinearLayout strip = editor.findViewById(R.id.liouterlinsd);
        assertEquals(18, strip.getChildCount());
        // Strip entry 3 is locked, so tapping it only shows the unlock toast.
        strip.getChildAt(3).performClick();
        assertEquals("Please Unlock this Image.Go Previous Screen then You can use this images...!!!", ShadowToast.getTextOfLatestToast());

        // Setting the preference "3" to 1 unlocks entry 3, so the next tap changes the frame.
        PreferenceManager.getDefaultSharedPreferences(editor).edit().putInt("3", 1).commit();
        strip.getChildAt(3).performClick();
        float scale = collage.frameBounds.width() / 800f;
        // The point is given in 800-unit frame space, like cell(); the green photo must now show
        // there.
        float x = collage.frameBounds.left + 168 * scale, y = collage.frameBounds.top + 280 * scale;
        Bitmap shot = screenshot(collage);
        assertEquals(Color.GREEN, shot.getPixel((int) x, (int) y));
        // Changing the frame keeps both the photo and the sticker.
        assertEquals(2, collage.getImages().size());
        assertTrue(collage.getImages().contains(sticker));
    }

    @Test
    public void theBackgroundTakesAColourAPhotoThroughTheCropOrNothingAndBlurs() throws Exception {
        LinearLayout choices = editor.findViewById(R.id.liidsrey);
        int corner = (int) collage.frameBounds.left + 2, top = (int) collage.frameBounds.top + 2;
        // The first background choice opens the colour picker; pickColour accepts red.
        choices.getChildAt(0).performClick();
        pickColour();
        assertEquals(Color.RED, screenshot(collage).getPixel(corner + 20, top + 20));

        // The third choice takes the red background away.
        choices.getChildAt(2).performClick();
        assertNotEquals(Color.RED, screenshot(collage).getPixel(corner + 20, top + 20));

        choices.getChildAt(1).performClick();
        Intent pick = lastStarted();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo("bg.png", Color.YELLOW).getPath()));
        // Idling runs the posted step that opens the crop dialog for the picked photo.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog crop = ShadowDialog.getLatestDialog();
        // The crop dialog's rotate control is pressed before save, and the yellow background must
        // still appear.
        crop.findViewById(R.id.chngerotatecrops).performClick();
        crop.findViewById(R.id.savbttons).performClick();
        assertEquals(Color.YELLOW, screenshot(collage).getPixel(corner + 20, top + 20));

        Bitmap sharp = screenshot(collage);
        SeekBar blur = editor.findViewById(R.id.blursekbars);
        blur.setProgress(20);
        HostRenderScript.liveAllocations = 0;
        // liveAllocations was zeroed just before, so ending at 0 means every allocation the blur
        // made was released.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(0, HostRenderScript.liveAllocations);
        assertFalse(sharp.sameAs(screenshot(collage)));
        Bitmap blurred = EditorUtils.frameBitmap;
        int edge = blurred.getPixel(blurred.getWidth() * 300 / 360, blurred.getHeight() / 2);
        assertEquals(Color.YELLOW, blurred.getPixel(blurred.getWidth() / 3, blurred.getHeight() / 2));
        // At 300/360 of the width, the blurred frame mixes opaque and transparent pixels, so alpha
        // lies strictly between 0 and 255.
        assertTrue(Color.alpha(edge) > 0 && Color.alpha(edge) < 255);
    }

    @Test
    public void theStickerCategoriesSwapTheSetAndATapAddsThatSticker() {
        editor.findViewById(R.id.imstickerts).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gristickers);
        // Switching to the imgstcka7 category makes sticker41 the first cell; each cell's view id
        // is its drawable resource.
        dialog.findViewById(R.id.imgstcka7).performClick();
        View first = ((ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildAt(0);
        assertEquals(R.drawable.sticker41, first.getId());
        first.performClick();
        assertFalse(dialog.isShowing());
        BitmapSticker sticker = (BitmapSticker) collage.getImages().get(0);
        assertTrue(sticker.isSticker());
        // The new sticker is centred on the frame horizontally, within 1 px, and picking it closes
        // the dialog.
        assertEquals(collage.frameBounds.centerX(), sticker.getCenterX(), 1);
    }

    @Test
    public void drawingTakesItsColourAndSizeAndUndoesAndRedoesInOrder() {
        editor.findViewById(R.id.photofilter).performClick();
        // The drawing tool's colour button opens the picker; the picked colour is stored under
        // "color_1".
        editor.findViewById(R.id.sectats).performClick();
        pickColour();
        assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        ((SeekBar) editor.findViewById(R.id.skbartxts)).setProgress(40);

        stroke(20);
        stroke(60);
        Bitmap drawn = screenshot(collage);
        // With size 40, the stroke along y 20 still colours y 39.
        assertEquals(Color.RED, drawn.getPixel(100, 20 + 19));
        assertEquals(Color.RED, drawn.getPixel(100, 60));
        // colotsts undoes only the last stroke (y 60). The first stroke stays, and cliktxtsdf
        // brings the last one back.
        editor.findViewById(R.id.colotsts).performClick();
        assertNotEquals(Color.RED, screenshot(collage).getPixel(100, 60));
        assertEquals(Color.RED, screenshot(collage).getPixel(100, 20));
        editor.findViewById(R.id.cliktxtsdf).performClick();
        assertEquals(Color.RED, screenshot(collage).getPixel(100, 60));
    }

    private void stroke(float y) {
        // Down at x 50, a move to x 150 and up at x 200, all on the same row y.
        touch(collage, MotionEvent.ACTION_DOWN, 50, y);
        touch(collage, MotionEvent.ACTION_MOVE, 150, y);
        touch(collage, MotionEvent.ACTION_UP, 200, y);
    }

    @Test
    public void quickTextAndStyledTextBecomeItems() {
        editor.findViewById(R.id.imgnbareks).performClick();
        editor.findViewById(R.id.btnimgesd).performClick();
        // Adding empty quick text is refused with a toast.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.imcolorviers).performClick();
        pickColour();
        assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_2", 0));
        // The text colour is stored under "color_2" and leaves the drawing colour "color_1" unset.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        ((EditText) editor.findViewById(R.id.edioborxs)).setText("Hello");
        editor.findViewById(R.id.btnimgesd).performClick();
        // The quick text becomes a TextSticker carrying that text and colour.
        assertEquals("Hello", ((TextSticker) collage.getImages().get(0)).text);
        assertEquals(Color.RED, ((TextSticker) collage.getImages().get(0)).colorValue);

        editor.findViewById(R.id.txtfonttsd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        StyledTextView text = dialog.findViewById(R.id.shoeditr);
        text.setText("Styled");
        dialog.findViewById(R.id.stylersds).performClick();
        GridView fonts = dialog.findViewById(R.id.gritxtsd);
        // 39 fonts are listed, and picking entry 5 changes the typeface from the default.
        assertEquals(39, fonts.getAdapter().getCount());
        fonts.getAdapter().getView(5, null, fonts).performClick();
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        dialog.findViewById(R.id.colotxts).performClick();
        GridView colours = dialog.findViewById(R.id.colotgrids);
        ((ViewGroup) colours.getAdapter().getView(4, null, colours)).getChildAt(0).performClick();
        // Text, background and shadow colours all come from EditTool.colors, each at the index of
        // the tapped cell.
        assertEquals(EditTool.colors[4], text.getCurrentTextColor());
        dialog.findViewById(R.id.backcoltxts).performClick();
        GridView backs = dialog.findViewById(R.id.gricolors);
        ((ViewGroup) backs.getAdapter().getView(6, null, backs)).getChildAt(0).performClick();
        assertEquals(EditTool.colors[6], ((android.graphics.drawable.ColorDrawable) text.getBackground()).getColor());
        dialog.findViewById(R.id.shodicolors).performClick();
        GridView shadows = dialog.findViewById(R.id.gridoldf);
        ((ViewGroup) shadows.getAdapter().getView(8, null, shadows)).getChildAt(0).performClick();
        assertEquals(EditTool.colors[8], text.getShadowColor());
        dialog.findViewById(R.id.txtliersd).performClick();
        assertEquals(android.view.Gravity.LEFT, text.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        Bitmap before = screenshot(collage);
        // OK closes the dialog and adds the styled text as a second, bitmap item.
        dialog.findViewById(R.id.colookays).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, collage.getImages().size());
        BitmapSticker styled = (BitmapSticker) collage.getImages().get(1);
        Bitmap after = screenshot(collage), frame = collage.getBitmap();
        int shownOverBorder = 0;
        for (int x = (int) collage.frameBounds.left; x < Math.min(collage.frameBounds.right, after.getWidth()); x++) {
            for (int y = (int) collage.frameBounds.top; y < Math.min(collage.frameBounds.bottom, after.getHeight()); y++) {
                // Maps a screen pixel into the frame bitmap by scale. Example: frameBounds 400
                // wide, frame bitmap 800 wide, and x 10 px past the left edge gives frameX 20.
                int frameX = (int) ((x - collage.frameBounds.left) * frame.getWidth() / collage.frameBounds.width());
                int frameY = (int) ((y - collage.frameBounds.top) * frame.getHeight() / collage.frameBounds.height());
                // Counts pixels where the frame is fully opaque and the screen changed, which
                // shows the styled text is drawn over the frame's border.
                if (Color.alpha(frame.getPixel(frameX, frameY)) == 255 && after.getPixel(x, y) != before.getPixel(x, y)) {
                    shownOverBorder++;
                }
            }
        }
        assertTrue(shownOverBorder > 0);
        tap(collage, styled.getCenterX(), styled.getCenterY());
        // Styled text is removed the same way as a sticker: tap, then okayalert.
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertFalse(collage.getImages().contains(styled));
    }

    @Test
    public void backClosesTheOpenPanelFirstAndHelpOpensTheHelpScreen() {
        editor.findViewById(R.id.helpphotos).performClick();
        // Help starts Helpactivity.
        assertEquals(Helpactivity.class.getName(), lastStarted().getComponent().getClassName());
        editor.findViewById(R.id.layoutchnge).performClick();
        editor.onBackPressed();
        // With the frame panel open, the first back only hides chngerlayoute and leaves the editor
        // running.
        assertEquals(View.GONE, editor.findViewById(R.id.chngerlayoute).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        editor.onBackPressed();
        // The editor is finishing only after two more backs.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveIsRefusedUntilTheCellHasAPhotoThenWritesAWatermarkedPngAndOpensTheShareScreen() throws Exception {
        editor.findViewById(R.id.svacratoins).performClick();
        // Saving with an empty cell is refused with a toast.
        assertEquals("Please Add photo and create Photo Frame !!!", ShadowToast.getTextOfLatestToast());
        placePhoto(Color.GREEN);
        editor.findViewById(R.id.svacratoins).performClick();
        TestPhotos.waitFor(() -> "Save photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        // The saved path is read from the "myshare" preferences under "path".
        String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(path);
        assertTrue(path.startsWith(Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/"));
        // The PNG's width equals frameBounds' width rounded to whole pixels.
        assertEquals(Math.round(collage.frameBounds.width()), saved.getWidth());
        int marked = saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1);
        int unmarked = saved.getPixel(saved.getWidth() - 170, saved.getHeight() - 1);
        // The bottom-right corner has less red than a pixel 170 px to its left on the same row,
        // which shows the watermark is drawn in that corner.
        assertTrue(Color.red(marked) < Color.red(unmarked));
        // After saving, the editor opens CreationsActivity.
        assertEquals(CreationsActivity.class.getName(), lastStarted().getComponent().getClassName());
    }
}
