/*
 * Applies the CascadeEditorTest harness to Pceinstacolgnames, with the same screen, inline
 * AsyncTasks, background bitmap and RenderScript shadows, and reuses its shown and slideShownBar
 * helpers. This pick() differs by painting pixel (0,0) black, so a sharp view keeps a black corner
 * while the blurred square smears it into cyan. The tests cover the blur bar, a shape, the filter
 * round trip, each text tab, stickers, closing the panel with back, and saving.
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
public class InstaSquareEditorTest {
    // Rebuilt before each test; the picker intent it starts is consumed by pick() or by the cancel
    // test.
    private Pceinstacolgnames editor;

    @Before
    public void open() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TextureApplication.backgroundBitmap = TestPhotos.colourful(80, 80);
        editor = Robolectric.buildActivity(Pceinstacolgnames.class).setup().get();
    }

    private File pick(int colour) throws Exception {
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        Bitmap photo = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        // The single black marker pixel separates the sharp photo from the blurred copy.
        photo.setPixel(0, 0, Color.BLACK);
        File file = TestPhotos.savePng(photo, new File(Environment.getExternalStorageDirectory(), "i" + colour + ".png"));
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        return file;
    }

    @Test
    public void cancellingThePickerLeaves() {
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void thePhotoShowsSharpOverItsBlurredSquareWhichTheBarReblursAndTheFilterReplaces() throws Exception {
        pick(Color.CYAN);
        View sharp = editor.findViewById(R.id.Cascadingimgnumber7);
        // The sharp view keeps the marker at (0,0), so it shows the photo unblurred.
        assertEquals(Color.BLACK, CascadeEditorTest.shown(sharp).getPixel(0, 0));
        Bitmap blurred = CascadeEditorTest.shown(editor.findViewById(R.id.Cascadingimgnumber1));
        // Blur mixes the black corner with cyan, so it is no longer black, while (24,24) stays
        // pure cyan.
        assertNotEquals(Color.BLACK, blurred.getPixel(0, 0));
        assertEquals(Color.CYAN, blurred.getPixel(24, 24));

        SeekBar blur = editor.findViewById(R.id.secondskbarcadcading);
        blur.setProgress(0);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // At blur 0 the square is unblurred and the black marker returns.
        assertEquals(Color.BLACK, CascadeEditorTest.shown(editor.findViewById(R.id.Cascadingimgnumber1)).getPixel(0, 0));

        editor.findViewById(R.id.imgclickshape).performClick();
        ((LinearLayout) editor.findViewById(R.id.secondlinoouterfrmas)).getChildAt(3).performClick();
        // The fourth shape leaves (1,1) transparent in the framed image.
        assertEquals(0, Color.alpha(CascadeEditorTest.shown(editor.findViewById(R.id.cassimgviewinsqre)).getPixel(1, 1)));

        editor.findViewById(R.id.effecttouch).performClick();
        Intent filter = shadowOf(editor).getNextStartedActivity();
        assertEquals(fitersXpoetrasajp1.class.getName(), filter.getComponent().getClassName());
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File filtered = TestPhotos.savePng(red, new File(Environment.getExternalStorageDirectory(), "g.png"));
        shadowOf(editor).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered.getPath()));
        // The filtered red image replaces the sharp photo.
        assertEquals(Color.RED, CascadeEditorTest.shown(sharp).getPixel(5, 5));
    }

    @Test
    public void eachTextTabDoesItsOwnJobAndOkAndStickersAddToTheSavedSquare() throws Exception {
        pick(Color.CYAN);
        StickerView stickers = editor.findViewById(R.id.imgestickerview);
        editor.findViewById(R.id.textimgviewtouch).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        StyledTextView box = text.findViewById(R.id.shoeditr);
        box.setText("Square");
        text.findViewById(R.id.stylersds).performClick();
        // Each tab button must make its own grid visible before its cells are used.
        assertEquals(View.VISIBLE, text.findViewById(R.id.gritxtsd).getVisibility());
        GridView fonts = text.findViewById(R.id.gritxtsd);
        assertEquals(39, fonts.getAdapter().getCount());
        text.findViewById(R.id.colotxts).performClick();
        GridView colours = text.findViewById(R.id.colotgrids);
        assertEquals(View.VISIBLE, colours.getVisibility());
        ((ViewGroup) colours.getAdapter().getView(7, null, colours)).getChildAt(0).performClick();
        assertEquals(EditTool.colors[7], box.getCurrentTextColor());
        text.findViewById(R.id.backcoltxts).performClick();
        GridView backs = text.findViewById(R.id.gricolors);
        ((ViewGroup) backs.getAdapter().getView(9, null, backs)).getChildAt(0).performClick();
        // A picked background is fully opaque at first; only the bar then lowers it to alpha 0x80.
        assertEquals(EditTool.colors[9], ((android.graphics.drawable.ColorDrawable) box.getBackground()).getColor());
        CascadeEditorTest.slideShownBar(text, R.id.sekbropcitys);
        assertEquals(0x80000000 | EditTool.colors[9] & 0xFFFFFF, ((android.graphics.drawable.ColorDrawable) box.getBackground()).getColor());
        text.findViewById(R.id.shodicolors).performClick();
        GridView shadows = text.findViewById(R.id.gridoldf);
        ((ViewGroup) shadows.getAdapter().getView(5, null, shadows)).getChildAt(0).performClick();
        CascadeEditorTest.slideShownBar(text, R.id.shreolsdf);
        assertEquals(0x80000000 | EditTool.colors[5] & 0xFFFFFF, box.getShadowColor());
        // OK adds the styled text as the first sticker.
        text.findViewById(R.id.colookays).performClick();
        assertEquals(1, stickers.getStickers().size());

        editor.findViewById(R.id.stickertouch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gristickers);
        // imgstcka5 switches the grid to the category whose cell ids come from
        // EditTool.categoryThree.
        dialog.findViewById(R.id.imgstcka5).performClick();
        View sticker = ((ViewGroup) grid.getAdapter().getView(2, null, grid)).getChildAt(0);
        assertEquals(EditTool.categoryThree[2], sticker.getId());
        sticker.performClick();
        assertEquals(2, stickers.getStickers().size());

        editor.findViewById(R.id.imgclickshape).performClick();
        editor.onBackPressed();
        // Back closes the shape panel without leaving, and saving afterwards must still work.
        assertEquals(View.GONE, editor.findViewById(R.id.styleincluder).getVisibility());
        editor.findViewById(R.id.savephototouch).performClick();
        TestPhotos.waitFor(() -> "Save photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        // With an empty default, a missing key makes decodeFile return null, so getWidth fails the
        // test with a NullPointerException.
        String path = editor.getSharedPreferences("myshare", 0).getString("path", "");
        // The saved square is expected to match the sticker view's width.
        assertEquals(stickers.getWidth(), android.graphics.BitmapFactory.decodeFile(path).getWidth());
        assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
