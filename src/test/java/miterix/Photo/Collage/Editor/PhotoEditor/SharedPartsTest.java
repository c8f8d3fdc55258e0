/*
 * Checks pieces the editors share: LoadingDialog inflated from the app's layout and strings, the
 * watermark overlay in EditorUtils, and the BitmapUtils rules for sample size and decoding. Each
 * test is self-contained. The decoding test registers the media provider itself for its
 * content-Uri case.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import miterix.Photo.Collage.Editor.PhotoEditor.e.BitmapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The build's resources reach the app's code, and the bitmap rules every editor rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedPartsTest {

    @Test
    public void loadingDialogShowsItsMessageFromTheAppLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setMessage("Saving...");
        dialog.show();
        // The message TextView has id cutterids in the dialog's layout; reading it back proves
        // setMessage reached the inflated view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.cutterids);
        assertEquals("Saving...", message.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Photo Collage Editor", activity.getString(R.string.app_name));
    }

    @Test
    public void watermarkGoesBottomRightAndShrinksToFit() {
        // The base is 100x80 white; every mark below is compared against its pixels.
        Bitmap base = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        base.eraseColor(Color.WHITE);
        Bitmap mark = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        mark.eraseColor(Color.RED);
        Bitmap out = EditorUtils.overlayBitmaps(base, mark);
        // A 20x10 mark is expected at its own size flush with the bottom-right corner, covering x
        // 80..99 and y 70..79, so x 79 and y 69 stay white.
        assertEquals(Color.RED, out.getPixel(99, 79));
        assertEquals(Color.RED, out.getPixel(80, 70));
        assertEquals(Color.WHITE, out.getPixel(79, 79));
        assertEquals(Color.WHITE, out.getPixel(99, 69));

        // A 200x50 mark is wider than the base; shrunk to width 100 it becomes 25 tall and covers
        // y 55..79, so (0,79) is blue and (0,54) white.
        Bitmap wide = Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.BLUE);
        out = EditorUtils.overlayBitmaps(base, wide);
        assertEquals(Color.BLUE, out.getPixel(0, 79));
        assertEquals(Color.WHITE, out.getPixel(0, 54));

        // A 200x300 mark would be 150 tall at width 100, more than the base's 80, so it must fit
        // by height instead (about 53 wide at the right edge). That leaves (99,0) blue and (0,40)
        // white.
        Bitmap tall = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        tall.eraseColor(Color.BLUE);
        out = EditorUtils.overlayBitmaps(base, tall);
        assertEquals(Color.BLUE, out.getPixel(99, 0));
        assertEquals(Color.WHITE, out.getPixel(0, 40));
    }

    @Test
    public void sampleSizeIsAPowerOfTwoAndTurnsWithTheExifOrientation() throws Exception {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // Only the out-size fields are set, as a bounds-only decode would leave them, for a
        // 4000x3000 image.
        options.outWidth = 4000;
        options.outHeight = 3000;
        // The sample halves 4000x3000 to 2000x1500 for a 1000x1000 request and goes to 16 for
        // 100x100. An exact-size request keeps 1.
        assertEquals(2, BitmapUtils.calculateInSampleSize(options, 1000, 1000, ExifInterface.ORIENTATION_NORMAL));
        assertEquals(16, BitmapUtils.calculateInSampleSize(options, 100, 100, ExifInterface.ORIENTATION_NORMAL));
        assertEquals(1, BitmapUtils.calculateInSampleSize(options, 4000, 3000, ExifInterface.ORIENTATION_NORMAL));
        // With a 90-degree EXIF turn, the request is compared with its sides swapped, so the same
        // 500x750 request yields 4 instead of 2.
        assertEquals(4, BitmapUtils.calculateInSampleSize(options, 500, 750, ExifInterface.ORIENTATION_ROTATE_90));
        assertEquals(2, BitmapUtils.calculateInSampleSize(options, 500, 750, ExifInterface.ORIENTATION_NORMAL));

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        // A 400x200 landscape JPEG tagged with a 90-degree turn, so a correct decode should come
        // out portrait.
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        // Expected to be turned to 200x400 and then fitted exactly to the requested 100x200.
        Bitmap decoded = BitmapUtils.decodeSampledBitmap(RuntimeEnvironment.getApplication(), 100, 200, true, null, file.getPath());
        assertEquals(100, decoded.getWidth());
        assertEquals(200, decoded.getHeight());

        // The provider is registered with no rows, so the content Uri points at nothing and
        // decoding is expected to return null rather than throw.
        FakeMediaStore.rows.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        assertNull(BitmapUtils.decodeSampledBitmap(RuntimeEnvironment.getApplication(), 100, 200, true,
                android.net.Uri.parse("content://media/external/images/media/7"), null));
    }
}
