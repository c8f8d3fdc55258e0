/*
 * Drives Pcephotoeditornameca through one whole session. Opening it must launch
 * PhotoPickerActivity, and a solid green PNG returned as the picked path must show in
 * Cascadingimgnumber1. Then one sticker from the sticker dialog and one styled text from the text
 * dialog are added to the StickerView. Finally, saving must write a PNG as wide as that view,
 * store its path in the "myshare" preferences and open CreationsActivity. The steps depend on each
 * other, because each sticker count assumes the earlier additions.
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
import miterix.Photo.Collage.Editor.PhotoEditor.MainMenuTest;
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

/**
 * NATIVE graphics makes bitmaps hold real pixels, so getPixel reads what was drawn. The fixed
 * 360x640dp screen sets the widths the toolbar labels are measured against.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PhotoStickerEditorTest {
    private Pcephotoeditornameca editor;

    @Before
    public void open() {
        // AsyncTask background work runs inline on the calling thread, so loading and saving are
        // done before later lines assert on them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Set before the activity is built, so it is already in place when setup() creates the
        // editor.
        TextureApplication.backgroundBitmap = TestPhotos.colourful(80, 80);
        editor = Robolectric.buildActivity(Pcephotoeditornameca.class).setup().get();
    }

    @Test
    public void thePickedPhotoTakesStickersAndStyledTextAndIsSavedAndShared() throws Exception {
        // Opening the editor must already have started the picker. getNextStartedActivity also
        // takes it off the queue, so after saving the next started activity is CreationsActivity.
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // With a single colour, any sampled pixel of the shown photo must be green.
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        File file = TestPhotos.savePng(photo, new File(Environment.getExternalStorageDirectory(), "ps.png"));
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        assertEquals(Color.GREEN, CascadeEditorTest.shown(editor.findViewById(R.id.Cascadingimgnumber1)).getPixel(30, 30));
        StickerView stickers = editor.findViewById(R.id.imgestickerview);

        editor.findViewById(R.id.stickertouch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imgstcka7).performClick();
        GridView grid = dialog.findViewById(R.id.gristickers);
        // getView(3) builds the fourth grid cell. Its first child carries the sticker's resource
        // id as its view id, which ties category imgstcka7 to EditTool.categoryFour.
        View sticker = ((ViewGroup) grid.getAdapter().getView(3, null, grid)).getChildAt(0);
        assertEquals(EditTool.categoryFour[3], sticker.getId());
        sticker.performClick();
        // Choosing a sticker closes the dialog and adds exactly one sticker.
        assertFalse(dialog.isShowing());
        assertEquals(1, stickers.getStickers().size());

        editor.findViewById(R.id.textimgviewtouch).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        StyledTextView box = text.findViewById(R.id.shoeditr);
        box.setText("Sticker");
        text.findViewById(R.id.stylersds).performClick();
        GridView fonts = text.findViewById(R.id.gritxtsd);
        assertEquals(39, fonts.getAdapter().getCount());
        text.findViewById(R.id.colotxts).performClick();
        GridView colours = text.findViewById(R.id.colotgrids);
        ((ViewGroup) colours.getAdapter().getView(10, null, colours)).getChildAt(0).performClick();
        assertEquals(EditTool.colors[10], box.getCurrentTextColor());
        text.findViewById(R.id.backcoltxts).performClick();
        GridView backs = text.findViewById(R.id.gricolors);
        ((ViewGroup) backs.getAdapter().getView(0, null, backs)).getChildAt(0).performClick();
        // Background cell 0 must leave the text box with a transparent ColorDrawable.
        assertEquals(android.graphics.Color.TRANSPARENT, ((android.graphics.drawable.ColorDrawable) box.getBackground()).getColor());
        ((ViewGroup) backs.getAdapter().getView(9, null, backs)).getChildAt(0).performClick();
        CascadeEditorTest.slideShownBar(text, R.id.sekbropcitys);
        // Here & binds tighter than |, so the expected colour keeps the RGB of EditTool.colors[9]
        // and sets alpha to 0x80; for example, 0xFFFF0000 gives 0x80FF0000. This holds only after
        // the opacity bar has been moved.
        assertEquals(0x80000000 | EditTool.colors[9] & 0xFFFFFF, ((android.graphics.drawable.ColorDrawable) box.getBackground()).getColor());
        text.findViewById(R.id.shodicolors).performClick();
        GridView shadows = text.findViewById(R.id.gridoldf);
        ((ViewGroup) shadows.getAdapter().getView(12, null, shadows)).getChildAt(0).performClick();
        assertEquals(EditTool.colors[12], box.getShadowColor());
        CascadeEditorTest.slideShownBar(text, R.id.shreolsdf);
        // The shadow follows the same rule: cell 12 sets the opaque colour, and the shadow bar
        // then brings its alpha to 0x80.
        assertEquals(0x80000000 | EditTool.colors[12] & 0xFFFFFF, box.getShadowColor());
        text.findViewById(R.id.txtliersd).performClick();
        // The mask drops vertical gravity bits, so only the horizontal alignment set by txtliersd
        // is compared.
        assertEquals(android.view.Gravity.LEFT, box.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        text.findViewById(R.id.colookays).performClick();
        // OK turns the styled text into a second sticker.
        assertEquals(2, stickers.getStickers().size());

        View save = editor.findViewById(R.id.savephototouch);
        ViewGroup toolbar = (ViewGroup) save.getParent();
        // Every child of the save button's parent is cast to Button. Each label must lay out on
        // one line, no wider than the space inside its padding.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            android.widget.Button button = (android.widget.Button) toolbar.getChildAt(i);
            assertEquals(1, button.getLayout().getLineCount());
            assertTrue(button.getLayout().getLineWidth(0) <= button.getWidth() - button.getTotalPaddingLeft() - button.getTotalPaddingRight());
        }
        MainMenuTest.tapOnScreen(editor, save);
        // Saving counts as finished once this toast is the latest one.
        TestPhotos.waitFor(() -> "Save photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        String path = editor.getSharedPreferences("myshare", 0).getString("path", "");
        // The saved page must be as wide as the StickerView. A missing stored path makes
        // decodeFile return null, and the test fails.
        assertEquals(stickers.getWidth(), android.graphics.BitmapFactory.decodeFile(path).getWidth());
        assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
