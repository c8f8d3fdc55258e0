/*
 * Checks the screen that shows a saved creation and offers share buttons. The saved path reaches
 * the screen only through the "myshare" preferences under "path", so it must be written before the
 * activity is built. MediaScannerConnection is shadowed so every scan completes at once with a
 * fixed content Uri. That lets the generic share be checked against that Uri, while the WhatsApp
 * share is expected to carry a file Uri and to depend on the package resolving.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShareScreenTest.ScanningMediaScanner.class)
public class ShareScreenTest {

    /** The host's media scanner: it indexes the file, then reports its content Uri. */
    @Implements(MediaScannerConnection.class)
    public static class ScanningMediaScanner {
        /**
         * Invokes the callback synchronously with only the first path, so the scan completes
         * inside the click and the chooser is already started when the test reads it.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Fixed content Uri that the EXTRA_STREAM assertion of the generic share compares
            // against.
            callback.onScanCompleted(paths[0], Uri.parse("content://media/external/images/media/7"));
        }
    }

    @Test
    public void showsTheSavedImageAndSharesIt() throws Exception {
        File saved = TestPhotos.savePng(TestPhotos.colourful(30, 20), new File(Environment.getExternalStorageDirectory(), "dcim/x/saved.png"));
        // commit() writes synchronously, so the path is stored before the activity reads it in
        // setup().
        RuntimeEnvironment.getApplication().getSharedPreferences("myshare", 0).edit().putString("path", saved.getPath()).commit();
        CreationsActivity share = Robolectric.buildActivity(CreationsActivity.class).setup().get();
        // The image view is expected to hold a bitmap 30 pixels wide, the width that was saved.
        assertEquals(30, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.creationsimage)).getDrawable()).getBitmap().getWidth());

        share.findViewById(R.id.creationsshare).performClick();
        // The share button is expected to start a chooser that wraps an ACTION_SEND of type
        // image/png whose stream is the scanned Uri.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.parse("content://media/external/images/media/7"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // checkActivities(true) makes startActivity throw for intents that no registered activity
        // resolves; with no com.whatsapp package yet, the click is expected to show the toast
        // instead of starting anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.creationswhatsapp).performClick();
        assertEquals("Sorry!! Required Whatsapp Android Application.", ShadowToast.getTextOfLatestToast());

        // Installs com.whatsapp with an activity that accepts SEND image/png in the DEFAULT
        // category, so the package-targeted intent now resolves.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(share.getPackageManager()).installPackage(whatsApp);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/png");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        android.content.ComponentName sender = new android.content.ComponentName("com.whatsapp", "com.whatsapp.ShareActivity");
        shadowOf(share.getPackageManager()).addActivityIfNotPresent(sender);
        shadowOf(share.getPackageManager()).addIntentFilterForActivity(sender, filter);
        share.findViewById(R.id.creationswhatsapp).performClick();
        Intent toWhatsApp = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", toWhatsApp.getPackage());
        // The WhatsApp path sends Uri.fromFile of the saved file, not the scanned content Uri.
        assertEquals(Uri.fromFile(saved), toWhatsApp.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.creationsgift).performClick();
        // The gift button is expected to open a dialog whose layout contains the installnames
        // view.
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.installnames));
    }
}
