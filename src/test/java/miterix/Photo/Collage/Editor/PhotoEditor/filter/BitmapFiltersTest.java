/*
 * Checks the bitmap filters in the JVM. Every type in FilterConfig.filterTypes, run through
 * FilterImageLoader, must give pixels unlike every other type, and Original must hand back the
 * input bitmap itself. The helper filters must hit hand-worked pixel values, and the blur must
 * spread colour across both a horizontal and a vertical edge.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import miterix.Photo.Collage.Editor.PhotoEditor.TestPhotos;
import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterConfig;
import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapFiltersTest {

    @Test
    public void everyFilterGivesItsOwnPixelsAndOriginalGivesThePhotoBack() {
        Bitmap photo = TestPhotos.colourful(24, 16);
        FilterImageLoader loader = new FilterImageLoader(org.robolectric.RuntimeEnvironment.getApplication(), 0, 24, 16, photo);
        int[][] outputs = new int[FilterConfig.filterTypes.length][];
        for (int i = 0; i < outputs.length; i++) {
            outputs[i] = ImageUtils.getPixels(loader.applyFilter(FilterConfig.filterTypes[i], "0"));
        }
        // This is assertSame rather than equality: Original returns the very input object.
        assertSame(photo, loader.applyFilter(FilterType.Original, "0"));
        for (int i = 0; i < outputs.length; i++) {
            // Starting at i + 1 compares each pair once, so n types give n(n-1)/2 checks.
            for (int j = i + 1; j < outputs.length; j++) {
                assertFalse(FilterConfig.filterTypes[i] + " = " + FilterConfig.filterTypes[j], Arrays.equals(outputs[i], outputs[j]));
            }
        }
    }

    @Test
    public void helpersFollowTheirFormulas() {
        ContrastFilter contrast = new ContrastFilter();
        contrast.setContrast(1.5f);
        int[] out = contrast.filterPixels(new int[]{0xFF808080, 0xFF000000}, 2, 1);
        // Contrast 1.5 takes 0x80 (128) to 0xC0 (192) and leaves black at 0, keeping alpha.
        assertEquals(0xFFC0C0C0, out[0]);
        assertEquals(0xFF000000, out[1]);

        LevelsFilter levels = new LevelsFilter();
        levels.setInputLow(0.2f);
        levels.setInputHigh(0.8f);
        // The input range 0.2..0.8 is 0x33..0xCC and stretches to 0..0xFF. So 0x33 goes to 0 and
        // 0xCC to 0xFF, 0x20 lies below the range and goes to 0, and alpha 0x80 survives.
        assertArrayEquals(new int[]{0xFF0000FF, 0x80000000}, levels.filterPixels(new int[]{0xFF3300CC, 0x80202020}, 2, 1));

        // Saturation -1 drains red to grey at its full brightness, which is white, and alpha 0x80
        // is kept.
        int[] gray = new HsbFilter(0, -1, 0).filterPixels(new int[]{0x80FF0000}, 1, 1);
        assertEquals(0x80FFFFFF, gray[0]);
        // Hue shifts wrap at 360: red at 0 minus 120 is 240, which is blue; blue at 240 plus 180
        // is 420, which wraps to 60, yellow.
        assertEquals(0xFF0000FF, new HsbFilter(-120, 0, 0).filterPixels(new int[]{0xFFFF0000}, 1, 1)[0]);
        assertEquals(0xFFFFFF00, new HsbFilter(180, 0, 0).filterPixels(new int[]{0xFF0000FF}, 1, 1)[0]);

        // All four control points lie on the diagonal, so the table is the identity.
        int[] lut = new BezierCurve(new PointF(255, 255), new PointF(170, 170), new PointF(85, 85), new PointF(0, 0)).buildLookupTable();
        assertEquals(128, lut[128]);
        assertEquals(255, lut[255]);

        Bitmap one = Bitmap.createBitmap(new int[]{0xFF102030, 0xFFF0E0D0}, 2, 1, Bitmap.Config.ARGB_8888);
        assertEquals(0xFFEFDFCF, BitmapFilters.applyInvert(one).getPixel(0, 0));
        // With two levels, every channel of the dark pixel goes to 0 and every channel of the
        // light one to 255.
        assertEquals(Color.rgb(0, 0, 0), BitmapFilters.applyPosterize(one, 2).getPixel(0, 0));
        assertEquals(Color.rgb(255, 255, 255), BitmapFilters.applyPosterize(one, 2).getPixel(1, 0));
        // The expected alpha 0xE5 is 229, which is 255 * 0.9 = 229.5 rounded down.
        assertEquals(0xE5102030, BitmapFilters.applyAlpha(one, 10).getPixel(0, 0));
    }

    @Test
    public void blurMixesColoursAcrossHorizontalAndVerticalEdges() {
        Bitmap photo = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 24; y++) {
                // The top half is red, and the bottom half is blue on the left and green on the
                // right. That gives a horizontal edge at y = 12 and a vertical edge at x = 12
                // below it.
                photo.setPixel(x, y, y < 12 ? Color.RED : x < 12 ? Color.BLUE : Color.GREEN);
            }
        }
        FilterImageLoader loader = new FilterImageLoader(org.robolectric.RuntimeEnvironment.getApplication(), 0, 24, 16, photo);
        Bitmap blurred = loader.applyFilter(FilterType.Blur, "0");
        int aboveEdge = blurred.getPixel(6, 11);
        // (6,11) sits just above the red/blue edge, so the blur must bring in blue and take out
        // some red.
        assertTrue(Color.blue(aboveEdge) > 0 && Color.red(aboveEdge) < 255);
        // (11,18) sits just left of the blue/green edge, so it must pick up green.
        assertTrue(Color.green(blurred.getPixel(11, 18)) > 0);
    }
}
