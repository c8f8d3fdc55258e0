/*
 * Exercises the scrapbook page Pcescrapbokcollagenams. Cancelling the first photo pick closes it.
 * A picked photo becomes the page background, which a seek bar blurs, and a texture or a colour
 * can replace it. A further picked photo, a styled text and a sticker are layered as stickers, and
 * saving writes a file and opens CreationsActivity. The pick helper answers the pending picker
 * request with a generated PNG, so each pick consumes exactly one started request. The
 * HostRenderScript shadows named in the Config are installed for every test.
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
public class ScrapbookEditorTest {
    private Pcescrapbokcollagenams editor;

    @Before
    public void open() throws Exception {
        // As in the sticker test, AsyncTask work runs inline, so results exist before the asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TextureApplication.backgroundBitmap = TestPhotos.colourful(80, 80);
        editor = Robolectric.buildActivity(Pcescrapbokcollagenams.class).setup().get();
    }

    // Takes the next started-for-result intent, checks that it targets PhotoPickerActivity, and
    // returns a 60x40 PNG of the given colour as the "path" extra.
    private void pick(int request, int colour) throws Exception {
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        // A lone black corner pixel shows blur: unblurred it stays black, and blurred it takes on
        // the colour around it.
        photo.setPixel(0, 0, Color.BLACK);
        // The file is named by colour, so two picks don't overwrite each other; Color.YELLOW is
        // -256, which gives s-256.png.
        File file = TestPhotos.savePng(photo, new File(Environment.getExternalStorageDirectory(), "s" + colour + ".png"));
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
    }

    // The bitmap currently shown as the page background.
    private Bitmap background() {
        return CascadeEditorTest.shown(editor.findViewById(R.id.Cascadingimgnumber1));
    }

    @Test
    public void cancellingThePickerLeaves() {
        // Cancelling the first picker must finish the editor.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theBackgroundIsTheBlurredPhotoATextureOrAColourAndTheBarBlurs() throws Exception {
        pick(300, Color.YELLOW);
        // With the default blur the black corner is mixed away, while (12,8) lies far enough from
        // it to stay pure yellow.
        assertNotEquals(Color.BLACK, background().getPixel(0, 0));
        assertEquals(Color.YELLOW, background().getPixel(12, 8));
        SeekBar blur = editor.findViewById(R.id.secondskbarcadcading);
        blur.setProgress(0);
        // setProgress never calls onStopTrackingTouch, so the test calls it to make the page react
        // to the new value.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // Progress 0 leaves the photo unblurred, so the black corner survives.
        assertEquals(Color.BLACK, background().getPixel(0, 0));
        blur.setProgress(10);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertNotEquals(Color.BLACK, background().getPixel(0, 0));

        LinearLayout textures = editor.findViewById(R.id.secondlinoouterfrmas);
        assertEquals(34, textures.getChildCount());
        textures.getChildAt(4).performClick();
        // Thumbnail 4 must map to TextureApplication.textureResIds[4]: pixel (1,1) of the
        // background must equal the texture's own pixel.
        Bitmap texture = android.graphics.BitmapFactory.decodeResource(editor.getResources(), TextureApplication.textureResIds[4]);
        assertEquals(texture.getPixel(1, 1), background().getPixel(1, 1));
        LinearLayout colours = editor.findViewById(R.id.liouterfrmas);
        assertEquals(28, colours.getChildCount());
        colours.getChildAt(2).performClick();
        // Colour swatch 2 paints the background solid red.
        assertEquals(Color.RED, background().getPixel(5, 5));
    }

    @Test
    public void anAddedPhotoGetsAWhiteBorderAndTextAndStickersJoinItInTheSavedPage() throws Exception {
        pick(300, Color.YELLOW);
        StickerView stickers = editor.findViewById(R.id.imgestickerview);
        editor.findViewById(R.id.effecttouch).performClick();
        // The first tap's picker is taken off the queue unanswered, so only the second tap's
        // request gets the blue photo.
        shadowOf(editor).getNextStartedActivityForResult();
        editor.findViewById(R.id.effecttouch).performClick();
        pick(600, Color.BLUE);
        Sticker photo = stickers.getStickers().get(0);
        // The 60x40 photo grows by 20 each way, which is a 10 px white border on every side. Its
        // black corner therefore moves from (0,0) to (10,10), and (2,2) lies in the border.
        assertEquals(80, photo.getWidth());
        assertEquals(60, photo.getHeight());
        Bitmap framed = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(Color.WHITE, framed.getPixel(2, 2));
        assertEquals(Color.BLACK, framed.getPixel(10, 10));

        editor.findViewById(R.id.textimgviewtouch).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((StyledTextView) text.findViewById(R.id.shoeditr)).setText("Scrap");
        text.findViewById(R.id.backcoltxts).performClick();
        GridView backs = text.findViewById(R.id.gricolors);
        ((ViewGroup) backs.getAdapter().getView(8, null, backs)).getChildAt(0).performClick();
        CascadeEditorTest.slideShownBar(text, R.id.sekbropcitys);
        // Alpha is 0x80 with the RGB of EditTool.colors[8], once the opacity bar has moved.
        assertEquals(0x80000000 | EditTool.colors[8] & 0xFFFFFF, ((android.graphics.drawable.ColorDrawable) text.findViewById(R.id.shoeditr).getBackground()).getColor());
        text.findViewById(R.id.shodicolors).performClick();
        GridView shadows = text.findViewById(R.id.gridoldf);
        ((ViewGroup) shadows.getAdapter().getView(6, null, shadows)).getChildAt(0).performClick();
        assertEquals(EditTool.colors[6], ((StyledTextView) text.findViewById(R.id.shoeditr)).getShadowColor());
        CascadeEditorTest.slideShownBar(text, R.id.shreolsdf);
        // The shadow colour works the same way: it is opaque after picking cell 6 and has alpha
        // 0x80 after the shadow bar.
        assertEquals(0x80000000 | EditTool.colors[6] & 0xFFFFFF, ((StyledTextView) text.findViewById(R.id.shoeditr)).getShadowColor());
        text.findViewById(R.id.txtliersd).performClick();
        assertEquals(android.view.Gravity.LEFT, ((StyledTextView) text.findViewById(R.id.shoeditr)).getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        text.findViewById(R.id.colookays).performClick();
        // The framed photo and the text are now the two stickers.
        assertEquals(2, stickers.getStickers().size());

        editor.findViewById(R.id.stickertouch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imgstcka2).performClick();
        GridView grid = dialog.findViewById(R.id.gristickers);
        View sticker = ((ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildAt(0);
        // Category imgstcka2 fills the grid from EditTool.categoryTwo, so cell 0 carries
        // categoryTwo[0] as its id.
        assertEquals(EditTool.categoryTwo[0], sticker.getId());
        sticker.performClick();
        // The sticker joins as the third layer.
        assertEquals(3, stickers.getStickers().size());

        editor.findViewById(R.id.savephototouch).performClick();
        TestPhotos.waitFor(() -> "Save photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        // Here a plain performClick saves, and the stored path must name a file that exists.
        assertTrue(new File(editor.getSharedPreferences("myshare", 0).getString("path", "")).exists());
        assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
