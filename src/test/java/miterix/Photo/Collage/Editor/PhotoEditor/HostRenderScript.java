/*
 * Robolectric shadows that stand in for RenderScript allocations and the intrinsic blur, so that
 * blur code runs in host tests on real pixel data. The shadows share data only through the bitmap
 * held by each allocation's shadow: setInput reads that bitmap from the input allocation, and
 * forEach writes the blurred pixels straight into the output allocation's bitmap. Because forEach
 * reads the input bitmap, setInput must be called before forEach.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's RenderScript blur, which Robolectric does not run, supplied as the device does it: an
 * allocation holds its bitmap, and the intrinsic blur averages each pixel with its neighbours
 * within the radius, one axis after the other. Allocations count as live until destroyed.
 */
public class HostRenderScript {
    /**
     * Static and shared by every test in the JVM, and nothing here resets it. Each
     * createFromBitmap adds one and each destroy takes one away, so zero after a test means every
     * created allocation was destroyed once.
     */
    public static int liveAllocations;

    @Implements(Allocation.class)
    public static class HostAllocation extends HostObject {
        Bitmap bitmap;

        @Implementation
        protected static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap) {
            Allocation allocation = Shadow.newInstanceOf(Allocation.class);
            ((HostAllocation) Shadow.extract(allocation)).bitmap = bitmap;
            liveAllocations++;
            return allocation;
        }

        @Implementation
        protected void destroy() {
            // Subtracts on every call, so destroying the same allocation twice counts twice.
            liveAllocations--;
        }

        /**
         * Leaves target untouched; the blurred pixels exist only in the output allocation's bitmap
         * that forEach wrote.
         */
        @Implementation
        protected void copyTo(Bitmap target) {
        }
    }

    /** The script's release, which has no native object to free here. */
    @Implements(BaseObj.class)
    public static class HostObject {
        @Implementation
        protected void destroy() {
        }
    }

    @Implements(ScriptIntrinsicBlur.class)
    public static class HostBlur extends HostObject {
        private float radius;
        private Bitmap input;

        @Implementation
        protected static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
            return Shadow.newInstanceOf(ScriptIntrinsicBlur.class);
        }

        @Implementation
        protected void setRadius(float radius) {
            this.radius = radius;
        }

        @Implementation
        protected void setInput(Allocation in) {
            input = ((HostAllocation) Shadow.extract(in)).bitmap;
        }

        @Implementation
        protected void forEach(Allocation out) {
            // The float radius is truncated to whole pixels, so 2.9 blurs over 2 neighbours on
            // each side.
            int w = input.getWidth(), h = input.getHeight(), r = (int) radius;
            int[] pixels = new int[w * h];
            input.getPixels(pixels, 0, w, 0, 0, w, h);
            // The row pass (step 1, lines of length w) runs first, and its output feeds the column
            // pass (step w, lines of length h).
            pixels = pass(pass(pixels, w, h, r, 1, w), w, h, r, w, h);
            ((HostAllocation) Shadow.extract(out)).bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        }

        /** Averages along one axis: step 1 runs along rows of length w, step w along columns. */
        private static int[] pass(int[] in, int w, int h, int r, int step, int length) {
            int[] out = new int[in.length];
            for (int i = 0; i < in.length; i++) {
                // This is the pixel's position within its own line. With w = 4 and i = 6, the row
                // pass sees column 2 and the column pass sees row 1.
                int along = step == 1 ? i % w : i / w;
                int[] sum = new int[4];
                int n = 0;
                for (int d = -r; d <= r; d++) {
                    // The window is clipped at the image edges, so n counts only the neighbours
                    // that exist. With r = 1, a corner pixel averages 2 values per pass, and d = 0
                    // keeps n at least 1.
                    if (along + d >= 0 && along + d < length) {
                        int p = in[i + d * step];
                        for (int c = 0; c < 4; c++) {
                            // Splits the packed int into its four bytes, lowest first (blue,
                            // green, red, alpha for an ARGB colour). The unsigned shift keeps the
                            // alpha byte from sign-extending.
                            sum[c] += (p >>> (c * 8)) & 0xFF;
                        }
                        n++;
                    }
                }
                for (int c = 0; c < 4; c++) {
                    // Integer division rounds down, so averaging channel values 255 and 0 gives
                    // 127.
                    out[i] |= (sum[c] / n) << (c * 8);
                }
            }
            return out;
        }
    }
}
