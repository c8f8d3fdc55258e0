/*
 * Helpers the tests share: colourful builds a bitmap whose colour changes with every pixel
 * position, savePng writes a bitmap to a file, and waitFor drives the paused main looper while
 * polling a condition.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Photos the tests make, and waiting for the app's background work. */
public class TestPhotos {

    /** A photo whose hue runs left to right and whose brightness runs top to bottom. */
    public static Bitmap colourful(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Hue runs 0..360 across x. Saturation runs from 0.4 at the top toward 1 at the
                // bottom, and value from 1.0 at the top toward 0.3 at the bottom.
                bitmap.setPixel(x, y, Color.HSVToColor(new float[]{360f * x / width, 0.4f + 0.6f * y / height, 0.3f + 0.7f * (height - y) / height}));
            }
        }
        return bitmap;
    }

    public static File savePng(Bitmap bitmap, File file) throws Exception {
        // Missing parent folders are created first, and an existing file is overwritten; the
        // quality argument has no effect on PNG output.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of idling and a 10 ms sleep give the ten-second bound. The sleep
        // lets real background threads progress. Running out of time does not fail here, so the
        // caller's next assertion reports it.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs tasks posted by the work that just made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
