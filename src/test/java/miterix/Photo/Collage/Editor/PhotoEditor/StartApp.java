/*
 * Runs one test that finds the launcher activity by resolving a MAIN/LAUNCHER intent limited to
 * the app's own package, then builds that activity with the same intent through resume. It draws
 * the decor view into a bitmap and saves it. It also walks the view tree for visible, non-empty
 * texts, which feed both the printed output and the final assertion.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app as Android does, from the manifest's MAIN/LAUNCHER activity (the
 * application class first), saves a screenshot of the first screen to target/start-screen.png and
 * prints the labels it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Robolectric creates the manifest's application class before the test runs, so this
        // confirms the manifest names PhotoEditorApp.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PhotoEditorApp);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher activity is required; with more, taking the first would be
        // arbitrary.
        assertEquals(1, found.size());
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> first = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(first, launch).setup().get();

        View root = screen.getWindow().getDecorView();
        // setup() has laid out the decor view, and its size sets the screenshot's size;
        // createBitmap throws if either side is zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // A relative path resolves against the working directory, and FileOutputStream throws if
        // the target folder does not exist.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> labels = new ArrayList<>();
        collectLabels(root, labels);
        System.out.println("Started " + first.getSimpleName() + "; screenshot " + file.getAbsolutePath());
        System.out.println("Labels: " + String.join(" | ", labels));
        // Both labels must be among the visible texts collected below.
        assertTrue(labels.contains("Photo Collage") && labels.contains("My Creations"));
    }

    /**
     * Depth-first walk in child order; a view that is not VISIBLE is skipped along with its whole
     * subtree, so text inside hidden groups never counts.
     */
    private static void collectLabels(View view, List<String> labels) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            labels.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLabels(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
