/*
 * Each public filter is built as a short chain of stages. Every stage reads the bitmap's pixels,
 * passes them through a filter object (a table, HSB, contrast or levels filter) and wraps the
 * returned array in a new ARGB_8888 bitmap of the same size. That bitmap then feeds the next
 * stage. Most stages use per-channel 256-entry tables built by line or curve. The numbered effects
 * all share one pipeline: hue, saturation and brightness, then contrast, then levels, then colour
 * offsets, with the parameters taken from one DX_EFFECTS row.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * The filters of the filter screen, built from the pixel, table, levels, HSB, contrast and curve
 * helpers of this package. Each method leaves its source untouched and returns a new bitmap.
 */
public class BitmapFilters {

    /** Maps the red, green and blue channels through their own 256-entry tables. */
    private static class ChannelFilter extends TableFilter {
        /**
         * The tables must each hold 256 entries, one per input value, as line and curve produce.
         * tablesBuilt is set here because the tables arrive ready-made.
         */
        ChannelFilter(int[] red, int[] green, int[] blue) {
            redTable = red;
            greenTable = green;
            blueTable = blue;
            tablesBuilt = true;
        }
    }

    /**
     * Parameters of the numbered effects, one row each: hue shift (degrees), saturation shift,
     * brightness shift, contrast, input low and high levels, then red, green and blue offsets.
     */
    private static final float[][] DX_EFFECTS = {
            {0, 0.2f, 0, 1.1f, 0, 1, 20, 0, -20}, {0, -0.3f, 0.05f, 1, 0.1f, 1, 0, 10, 30},
            {30, 0, 0, 1.2f, 0, 1, 0, 0, 0}, {-30, 0.1f, 0, 1, 0, 0.9f, 10, 0, 0},
            {60, 0, 0.05f, 1, 0, 1, 0, 0, 0}, {-60, 0, 0, 1.1f, 0, 1, 0, 20, 0},
            {90, 0.2f, 0, 1, 0, 1, 0, 0, 0}, {-90, 0, 0, 1, 0.05f, 1, 0, 0, 20},
            {120, 0, 0, 0.9f, 0, 1, 0, 0, 0}, {-120, -0.2f, 0, 1, 0, 1, 0, 0, 0},
            {180, 0, 0, 1, 0, 1, 0, 0, 0}, {0, -1, 0, 1.2f, 0, 1, 30, 15, 0},
            {0, -1, 0, 1, 0.1f, 0.9f, 0, 0, 25}, {0, -1, 0.1f, 1.3f, 0, 1, 0, 20, 0},
            {0, 0.4f, 0, 1.3f, 0, 1, 0, 0, 0}, {0, 0.4f, -0.1f, 1, 0, 1, 25, 0, 0},
            {15, 0.3f, 0, 1, 0.15f, 0.85f, 0, 0, 0}, {-15, 0.3f, 0, 1, 0, 1, 0, -15, 20},
            {0, 0, 0.15f, 0.8f, 0, 1, 0, 0, 0}, {0, 0, -0.15f, 1.2f, 0, 1, 0, 0, 0},
            {0, -0.5f, 0, 1, 0, 1, 40, 20, -10}, {0, -0.5f, 0, 1, 0, 1, -10, 20, 40},
            {0, 0, 0, 1.5f, 0.1f, 0.9f, 0, 0, 0}, {0, 0.1f, 0, 0.7f, 0, 1, 20, 20, 20},
            {45, 0.2f, 0.05f, 1.1f, 0, 1, 0, 0, 0}, {-45, 0.2f, -0.05f, 1.1f, 0, 1, 0, 0, 0},
            {0, 0, 0, 1, 0.2f, 1, 0, 0, 0}, {0, 0, 0, 1, 0, 0.8f, 0, 0, 0},
            {0, 0.2f, 0, 1, 0, 1, -20, 10, 30}, {0, 0.2f, 0, 1, 0, 1, 30, -10, -20},
            {150, 0.1f, 0, 1, 0, 1, 0, 0, 0}, {-150, 0.1f, 0, 1, 0, 1, 0, 0, 0},
            {0, -0.8f, 0.05f, 1.1f, 0, 1, 35, 10, -25}, {0, -0.8f, -0.05f, 1.1f, 0, 1, -25, 10, 35},
            {20, 0.5f, 0, 1.2f, 0.05f, 0.95f, 0, 0, 0}, {-20, 0.5f, 0, 1.2f, 0.05f, 0.95f, 0, 0, 0},
            {0, 0.1f, 0.1f, 1, 0, 1, 15, 30, 0}, {0, 0.1f, -0.1f, 1, 0, 1, 0, 30, 15},
            {240, 0, 0, 1.1f, 0, 1, 10, 10, 10}};

    /**
     * The pixel array must hold width × height entries of the bitmap passed as like.
     */
    private static Bitmap toBitmap(int[] pixels, Bitmap like) {
        return Bitmap.createBitmap(pixels, like.getWidth(), like.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * PixelFilter and RegionFilter are separate types, so each gets its own overload. The two do
     * the same thing: pixels in, a new array out, wrapped as a bitmap.
     */
    private static Bitmap run(Bitmap source, PixelFilter filter) {
        return toBitmap(filter.filterPixels(ImageUtils.getPixels(source), source.getWidth(), source.getHeight()), source);
    }

    private static Bitmap run(Bitmap source, RegionFilter filter) {
        return toBitmap(filter.filterPixels(ImageUtils.getPixels(source), source.getWidth(), source.getHeight()), source);
    }

    /** A table that scales each value by mul and adds add (both on 0..255). */
    private static int[] line(float mul, float add) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // The product is cast to int, truncating toward zero, before clampByte sees it.
            // Example: line(0.8f, 0) maps 255 to 204, and line(-1, 255) maps 200 to 55.
            table[i] = ImageUtils.clampByte((int) (i * mul + add));
        }
        return table;
    }

    /** A table read off a Bezier curve from (0,0) to (255,255) through two control points. */
    private static int[] curve(float x1, float y1, float x2, float y2) {
        // The points are given from (255,255) back to (0,0), with the second control point before
        // the first.
        int[] lut = new BezierCurve(new PointF(255, 255), new PointF(x2, y2), new PointF(x1, y1), new PointF(0, 0)).buildLookupTable();
        int[] table = new int[256];
        // Only the first 256 entries of the lookup table are copied, so the table must hold at
        // least that many.
        System.arraycopy(lut, 0, table, 0, 256);
        return table;
    }

    private static Bitmap channels(Bitmap source, int[] red, int[] green, int[] blue) {
        return run(source, new ChannelFilter(red, green, blue));
    }

    private static Bitmap shift(Bitmap source, float red, float green, float blue) {
        // Each channel is offset with a slope of 1. Example: shift(…, 40, 20, -20) turns a grey of
        // 100 into red 140, green 120, blue 80.
        return channels(source, line(1, red), line(1, green), line(1, blue));
    }

    private static Bitmap hsb(Bitmap source, float hue, float saturation, float brightness) {
        return run(source, new HsbFilter(hue, saturation, brightness));
    }

    private static Bitmap contrast(Bitmap source, float contrast, float gain) {
        ContrastFilter filter = new ContrastFilter();
        filter.setContrast(contrast);
        filter.setGain(gain);
        return run(source, filter);
    }

    private static Bitmap levels(Bitmap source, float low, float high) {
        LevelsFilter filter = new LevelsFilter();
        filter.setInputLow(low);
        filter.setInputHigh(high);
        return run(source, filter);
    }

    private static Bitmap dx(Bitmap source, int number) {
        // number counts from 1, so dx(1) reads row 0. The 39 rows give valid numbers 1 through 39.
        float[] p = DX_EFFECTS[number - 1];
        // The order is fixed: HSB first, then contrast with gain 1, then levels, then channel
        // offsets. Each stage returns a fresh bitmap for the next one.
        Bitmap bitmap = hsb(source, p[0], p[1], p[2]);
        bitmap = contrast(bitmap, p[3], 1);
        bitmap = levels(bitmap, p[4], p[5]);
        return shift(bitmap, p[6], p[7], p[8]);
    }

    public static Bitmap applySepia(Bitmap source) {
        // Sepia is the gray result with a warm offset added: red +40, green +20, blue -20.
        return shift(applyGray(source), 40, 20, -20);
    }

    public static Bitmap applySepia2(Bitmap source) {
        // Same as applySepia, but contrast 1.2 is applied to the gray before a stronger offset.
        return shift(contrast(applyGray(source), 1.2f, 1), 50, 25, -10);
    }

    public static Bitmap applyGray(Bitmap source) {
        return hsb(source, 0, -1, 0);
    }

    public static Bitmap applySaturation(Bitmap source, int value) {
        // The slider value is read as a percentage, so 50 becomes a saturation shift of 0.5.
        return hsb(source, 0, value / 100f, 0);
    }

    public static Bitmap applyContrast(Bitmap source, int value) {
        // Example: 20 gives contrast 1.2, 0 gives 1, and -50 gives 0.5.
        return contrast(source, 1 + value / 100f, 1);
    }

    public static Bitmap applyBrightness(Bitmap source, int value) {
        // The same offset goes on all three channels, so -30 darkens each channel by 30 before
        // clamping.
        return shift(source, value, value, value);
    }

    public static Bitmap applyColorShift(Bitmap source, int red, int green, int blue) {
        return shift(source, red, green, blue);
    }

    public static Bitmap applyInvert(Bitmap source) {
        // Each table maps i to 255 - i. Example: 0 becomes 255 and 200 becomes 55. Alpha is not
        // part of the tables.
        return channels(source, line(-1, 255), line(-1, 255), line(-1, 255));
    }

    public static Bitmap applyBoostRed(Bitmap source) {
        return channels(source, line(1.3f, 0), line(1, 0), line(1, 0));
    }

    /** Gamma of value / 10. */
    public static Bitmap applyGamma(Bitmap source, int value) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // The exponent is 10 / value. At 10 the curve is linear. At 20 the exponent is 0.5, so
            // an input of 64 becomes 255 × √(64/255) ≈ 127.7, truncated to 127.
            table[i] = ImageUtils.clampByte((int) (255 * Math.pow(i / 255.0, 10.0 / value)));
        }
        return channels(source, table, table, table);
    }

    /** Exposure of value / 10 stops-like units: 1 - e^(-v * exposure). */
    public static Bitmap applyExpose(Bitmap source, int value) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // Example with value 10: input 255 gives 255 × (1 - e^-2) ≈ 220.5, truncated to 220.
            // Input 0 always stays 0.
            table[i] = ImageUtils.clampByte((int) (255 * (1 - Math.exp(-(i / 255.0) * value / 10.0 * 2))));
        }
        return channels(source, table, table, table);
    }

    /** Keeps value levels per channel. */
    public static Bitmap applyPosterize(Bitmap source, int value) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // The arithmetic is integer throughout. i × value / 256 picks a band, and the band is
            // spread back over 0..255. With value 4, the bands map to 0, 85, 170 and 255; input
            // 100 falls in band 1 and becomes 85.
            table[i] = ImageUtils.clampByte(255 * (i * value / 256) / (value - 1));
        }
        return channels(source, table, table, table);
    }

    /** Lowers the opacity by value percent. */
    public static Bitmap applyAlpha(Bitmap source, int value) {
        int[] pixels = ImageUtils.getPixels(source);
        for (int i = 0; i < pixels.length; i++) {
            // Example: alpha 255 with value 40 becomes 255 × 60 / 100 = 153.
            int alpha = (pixels[i] >>> 24) * (100 - value) / 100;
            // Only the top byte changes; the red, green and blue bits are carried over as they
            // are.
            pixels[i] = (alpha << 24) | (pixels[i] & 0xFFFFFF);
        }
        return toBitmap(pixels, source);
    }

    /** A box blur of the given radius, made of 3x3 averaging passes. */
    public static Bitmap applyBlur(Bitmap source, int radius) {
        float ninth = 1 / 9f;
        float[][] kernel = {{ninth, ninth, ninth}, {ninth, ninth, ninth}, {ninth, ninth, ninth}};
        Bitmap bitmap = source;
        // Each pass is one 3×3 average, so the blur spreads further with every pass. A radius of 0
        // returns the source bitmap itself, not a copy.
        for (int i = 0; i < radius; i++) {
            bitmap = ImageUtils.convolve(bitmap, kernel);
        }
        return bitmap;
    }

    public static Bitmap applySharpen(Bitmap source) {
        // The kernel's weights add up to 1 (5 - 4), so areas of flat colour keep their value.
        return ImageUtils.convolve(source, new float[][]{{0, -1, 0}, {-1, 5, -1}, {0, -1, 0}});
    }

    public static Bitmap applyAdjust(Bitmap source) {
        return hsb(contrast(source, 1.2f, 1), 0, 0.2f, 0);
    }

    public static Bitmap applyLomo(Bitmap source) {
        // Contrast 1.4, then saturation +0.3, then levels clipped to 0.1..0.9, in that order.
        return levels(hsb(contrast(source, 1.4f, 1), 0, 0.3f, 0), 0.1f, 0.9f);
    }

    public static Bitmap applyEarlyBird(Bitmap source) {
        return shift(hsb(source, 0, -0.3f, 0), 30, 15, -15);
    }

    public static Bitmap applyEarlyBird2(Bitmap source) {
        // The image is desaturated first, then each channel gets its own curve.
        return channels(hsb(source, 0, -0.2f, 0), curve(60, 90, 190, 230), curve(64, 64, 190, 200), curve(60, 40, 200, 180));
    }

    public static Bitmap applyAnna1(Bitmap source) {
        return channels(source, curve(50, 70, 200, 230), curve(60, 60, 190, 200), curve(70, 50, 180, 180));
    }

    public static Bitmap applyAnna2(Bitmap source) {
        // The red and blue curves are those of applyAnna1, swapped.
        return channels(source, curve(70, 50, 180, 180), curve(60, 60, 190, 200), curve(50, 70, 200, 230));
    }

    public static Bitmap applyBluegreen(Bitmap source) {
        return channels(source, line(0.8f, 0), line(1.1f, 10), line(1.2f, 20));
    }

    public static Bitmap applyPop1(Bitmap source) {
        // The same curve goes on all three channels, then saturation is raised by 0.3.
        return hsb(channels(source, curve(60, 30, 190, 230), curve(60, 30, 190, 230), curve(60, 30, 190, 230)), 0, 0.3f, 0);
    }

    public static Bitmap applyPop2(Bitmap source) {
        return levels(hsb(source, 0, 0.5f, 0.05f), 0.05f, 0.9f);
    }

    public static Bitmap applyRedScale(Bitmap source) {
        // The image is made gray first, so the three tables tint it: red is scaled by 1.2 and
        // lifted by 30, while green and blue are scaled down.
        return channels(applyGray(source), line(1.2f, 30), line(0.8f, 0), line(0.6f, 0));
    }

    public static Bitmap applyToster(Bitmap source) {
        // The only chain here that uses a gain other than 1 (1.1), applied after a slight
        // desaturation and before a warm offset.
        return shift(contrast(hsb(source, 0, -0.1f, 0), 1.2f, 1.1f), 40, 0, -30);
    }

    /**
     * Each applyDxEffectN passes N to dx, which reads DX_EFFECTS row N - 1.
     */
    public static Bitmap applyDxEffect1(Bitmap source) { return dx(source, 1); }
    public static Bitmap applyDxEffect2(Bitmap source) { return dx(source, 2); }
    public static Bitmap applyDxEffect3(Bitmap source) { return dx(source, 3); }
    public static Bitmap applyDxEffect4(Bitmap source) { return dx(source, 4); }
    public static Bitmap applyDxEffect5(Bitmap source) { return dx(source, 5); }
    public static Bitmap applyDxEffect6(Bitmap source) { return dx(source, 6); }
    public static Bitmap applyDxEffect7(Bitmap source) { return dx(source, 7); }
    public static Bitmap applyDxEffect8(Bitmap source) { return dx(source, 8); }
    public static Bitmap applyDxEffect9(Bitmap source) { return dx(source, 9); }
    public static Bitmap applyDxEffect10(Bitmap source) { return dx(source, 10); }
    public static Bitmap applyDxEffect11(Bitmap source) { return dx(source, 11); }
    public static Bitmap applyDxEffect12(Bitmap source) { return dx(source, 12); }
    public static Bitmap applyDxEffect13(Bitmap source) { return dx(source, 13); }
    public static Bitmap applyDxEffect14(Bitmap source) { return dx(source, 14); }
    public static Bitmap applyDxEffect15(Bitmap source) { return dx(source, 15); }
    public static Bitmap applyDxEffect16(Bitmap source) { return dx(source, 16); }
    public static Bitmap applyDxEffect17(Bitmap source) { return dx(source, 17); }
    public static Bitmap applyDxEffect18(Bitmap source) { return dx(source, 18); }
    public static Bitmap applyDxEffect19(Bitmap source) { return dx(source, 19); }
    public static Bitmap applyDxEffect20(Bitmap source) { return dx(source, 20); }
    public static Bitmap applyDxEffect21(Bitmap source) { return dx(source, 21); }
    public static Bitmap applyDxEffect22(Bitmap source) { return dx(source, 22); }
    public static Bitmap applyDxEffect23(Bitmap source) { return dx(source, 23); }
    public static Bitmap applyDxEffect24(Bitmap source) { return dx(source, 24); }
    public static Bitmap applyDxEffect25(Bitmap source) { return dx(source, 25); }
    public static Bitmap applyDxEffect26(Bitmap source) { return dx(source, 26); }
    public static Bitmap applyDxEffect27(Bitmap source) { return dx(source, 27); }
    public static Bitmap applyDxEffect28(Bitmap source) { return dx(source, 28); }
    public static Bitmap applyDxEffect29(Bitmap source) { return dx(source, 29); }
    public static Bitmap applyDxEffect30(Bitmap source) { return dx(source, 30); }
    public static Bitmap applyDxEffect31(Bitmap source) { return dx(source, 31); }
    public static Bitmap applyDxEffect32(Bitmap source) { return dx(source, 32); }
    public static Bitmap applyDxEffect33(Bitmap source) { return dx(source, 33); }
    public static Bitmap applyDxEffect34(Bitmap source) { return dx(source, 34); }
    public static Bitmap applyDxEffect35(Bitmap source) { return dx(source, 35); }
    public static Bitmap applyDxEffect36(Bitmap source) { return dx(source, 36); }
    public static Bitmap applyDxEffect37(Bitmap source) { return dx(source, 37); }
    public static Bitmap applyDxEffect38(Bitmap source) { return dx(source, 38); }
    public static Bitmap applyDxEffect39(Bitmap source) { return dx(source, 39); }
}
