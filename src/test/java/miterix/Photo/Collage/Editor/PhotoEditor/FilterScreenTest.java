/*
 * Drives the fitersXpoetrasajp1 screen with a PNG saved to external storage, using Robolectric
 * with native graphics so real pixels can be checked. The screen should show 68 thumbnails.
 * Tapping the thumbnail with id 8 should invert the shown photo. Done should write the result and
 * return its path as "savepath". Back should return RESULT_CANCELED. The shown Axtoralud1 view is
 * also drawn with bitmaps of different shapes to check how it lays them out.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.io.File;

import miterix.Photo.Collage.Editor.PhotoEditor.filter.Axtoralud1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterScreenTest {

    private ActivityController<fitersXpoetrasajp1> open(File input) {
        // AsyncTask work now runs inline on the calling thread, so thumbnails and filters finish
        // before the polls below give up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The screen takes its photo from the "inputpath" extra.
        Intent intent = new Intent().putExtra("inputpath", input.getPath());
        return Robolectric.buildActivity(fitersXpoetrasajp1.class, intent).setup();
    }

    @Test
    public void showsEveryFilterAppliesTheTappedOneAndReturnsTheSavedPhoto() throws Exception {
        Bitmap photo = TestPhotos.colourful(60, 40);
        File input = TestPhotos.savePng(photo, new File(Environment.getExternalStorageDirectory(), "in.png"));
        fitersXpoetrasajp1 screen = open(input).get();

        ViewGroup strip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.scrolefcts)).getChildAt(0);
        assertEquals(68, strip.getChildCount());
        // Waits until the preogasm view beside thumbnails 8 and 0 is GONE, that is, until both
        // thumbnails have their bitmaps.
        TestPhotos.waitFor(() -> screen.findViewById(8).getParent() != null
                && ((View) screen.findViewById(8).getParent()).findViewById(R.id.preogasm).getVisibility() == View.GONE
                && ((View) screen.findViewById(0).getParent()).findViewById(R.id.preogasm).getVisibility() == View.GONE);
        Bitmap originalThumb = ((BitmapDrawable) ((ImageButton) screen.findViewById(0)).getDrawable()).getBitmap();
        Bitmap invertThumb = ((BitmapDrawable) ((ImageButton) screen.findViewById(8)).getDrawable()).getBitmap();
        // Inverting maps each channel c to 255 - c, and no channel borrows from another, so
        // 0xFFFFFF minus the RGB gives the inverse. Example: 0x3060A0 becomes 0xCF9F5F. Alpha is
        // masked off on both sides.
        assertEquals(0xFFFFFF - (originalThumb.getPixel(50, 50) & 0xFFFFFF), invertThumb.getPixel(50, 50) & 0xFFFFFF);

        screen.findViewById(8).performClick(); // Invert
        Axtoralud1 shownView = screen.findViewById(R.id.efflctlist);
        // Polls until the shown pixel differs from the source, meaning the filtered bitmap has
        // replaced the original.
        TestPhotos.waitFor(() -> shownView.getResultBitmap().getPixel(10, 10) != photo.getPixel(10, 10));
        Bitmap shown = shownView.getResultBitmap();
        assertEquals(0xFFFFFF - (photo.getPixel(10, 10) & 0xFFFFFF), shown.getPixel(10, 10) & 0xFFFFFF);

        screen.findViewById(R.id.filterdone).performClick();
        TestPhotos.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String saved = shadowOf(screen).getResultIntent().getStringExtra("savepath");
        // The saved file goes in a temp folder under /dcim/ and the app's folder name on external
        // storage.
        assertTrue(saved.startsWith(Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/temp/"));
        Bitmap result = BitmapFactory.decodeFile(saved);
        assertEquals(photo.getWidth(), result.getWidth());
        assertEquals(0xFFFFFF - (photo.getPixel(30, 20) & 0xFFFFFF), result.getPixel(30, 20) & 0xFFFFFF);
        // Black would pass the previous check only if the source pixel were white, so this rules
        // that case out.
        assertNotEquals(Color.BLACK, result.getPixel(30, 20));

        Bitmap wide = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        Bitmap drawn = Bitmap.createBitmap(shownView.getWidth(), shownView.getHeight(), Bitmap.Config.ARGB_8888);
        // A tall bitmap is drawn before the wide one, so the later draw must follow the new
        // bitmap's shape rather than the earlier one's.
        shownView.setBitmap(Bitmap.createBitmap(10, 40, Bitmap.Config.ARGB_8888));
        shownView.draw(new Canvas(drawn));
        shownView.setBitmap(wide);
        shownView.draw(new Canvas(drawn));
        // Red one pixel from the left at mid-height shows the wide bitmap reaches the view's left
        // edge.
        assertEquals(Color.RED, drawn.getPixel(1, drawn.getHeight() / 2));
    }

    @Test
    public void backReturnsNoPhoto() throws Exception {
        File input = TestPhotos.savePng(TestPhotos.colourful(20, 20), new File(Environment.getExternalStorageDirectory(), "in.png"));
        fitersXpoetrasajp1 screen = open(input).get();
        // Back leaves without saving, so the result must be cancelled.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
