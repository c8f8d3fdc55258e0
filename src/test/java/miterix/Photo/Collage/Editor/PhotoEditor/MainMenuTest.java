/*
 * Robolectric tests that drive the main menu activity: locked entries and their reward unlock, the
 * storage permission request and its refusal, the shortcut, promo and web banner, and leaving with
 * back. Every test builds a fresh menu through menu() and observes launches through next(), which
 * takes started intents off a queue one at a time. Offline cases clear the active network and then
 * build a new menu, because the checked views are set up while the activity starts. State carries
 * across activities through shared preferences, granted permissions and the static
 * TextureApplication.backgroundBitmap.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;

import miterix.Photo.Collage.Editor.PhotoEditor.casscading.Pcecadnameacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode gives bitmaps real pixel storage instead of stubs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuTest {

    private static MainActivity menu() {
        // setup() runs create, start and resume and makes the activity visible. Each call returns
        // a new instance that shares the application, its preferences and its permissions with
        // earlier ones.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent next(MainActivity menu) {
        // Removes and returns the oldest started intent, or null when none is queued. A null here
        // therefore means the last action started nothing.
        return shadowOf(menu).getNextStartedActivity();
    }

    private static void grantStorage() {
        // The grant is made on the application, so it applies to every activity built afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void lockedEntriesShowTheirOverlayUntilRewardedThenOpenTheirEditor() {
        MainActivity menu = menu();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.locklinyer3).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.unlock_text_piceditor).getVisibility());
        menu.findViewById(R.id.linyer3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linyerlayout1234).performClick();
        // Before any reward, this dialog button starts no activity.
        assertNull(next(menu));

        // A single reward stores 1 under "101" and removes only the locklinyer3 overlay;
        // locklinyer4 stays visible.
        menu.onRewarded(null);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(menu).getInt("101", 0));
        assertEquals(View.GONE, menu.findViewById(R.id.locklinyer3).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.locklinyer4).getVisibility());
        grantStorage();
        // Cleared first, so the non-null check below proves that the click itself set the bitmap.
        TextureApplication.backgroundBitmap = null;
        menu.findViewById(R.id.cascadingcollage).performClick();
        assertEquals(Pcecadnameacts.class.getName(), next(menu).getComponent().getClassName());
        assertNotNull(TextureApplication.backgroundBitmap);

        // commit() writes synchronously, so the fresh menu built on the next line already reads
        // "104" when it sets up its views.
        PreferenceManager.getDefaultSharedPreferences(menu).edit().putInt("104", 1).commit();
        assertEquals(View.GONE, menu().findViewById(R.id.unlock_text_piceditor).getVisibility());
    }

    @Test
    public void storageIsAskedForARefusalExplainsItThenTheEntriesOpen() throws Exception {
        MainActivity menu = menu();
        // Without storage permission, the click issues a permission request, which Robolectric
        // records as a started intent with ACTION_REQUEST_PERMISSIONS.
        menu.findViewById(R.id.linyer1).performClick();
        Intent request = next(menu);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        // Feeds a denial back through onActivityResult, using the framework's extra names, just as
        // the system returns a permission result.
        shadowOf(menu).receiveResult(request, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        // Set before the dialog button is clicked. Clicking it then closes the dialog and queues a
        // second permission request.
        shadowOf(menu.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.okaypermionsd).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(menu).getAction());

        grantStorage();
        menu.findViewById(R.id.photocollage).performClick();
        assertEquals(FrameSelectActivity.class.getName(), next(menu).getComponent().getClassName());
        menu.findViewById(R.id.textcollage).performClick();
        // With storage granted, textcollage still starts nothing.
        assertNull(next(menu));
        menu.findViewById(R.id.myphotocrations).performClick();
        assertEquals(LoadingAdActivity.class.getName(), next(menu).getComponent().getClassName());
        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + EditorUtils.folderName + "/a.png");
        saved.getParentFile().mkdirs();
        // The saved file is created before linyer7 is clicked, and with it in place that click
        // opens HomeActivity.
        saved.createNewFile();
        menu.findViewById(R.id.linyer7).performClick();
        assertEquals(HomeActivity.class.getName(), next(menu).getComponent().getClassName());
    }

    /** A tap at the middle of the view, delivered through the window as Android delivers it. */
    public static void tapOnScreen(android.app.Activity activity, View view) {
        // Window coordinates are used because the decor view dispatches events in window space.
        // For a 40×30 view at (20, 100), the tap lands at (40, 115).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down. Idling the main looper afterwards runs any
        // handlers the touch posted before the caller asserts.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void menuPromoGiftShortcutAndTheWebBannerOnlineOnly() {
        MainActivity menu = menu();
        long shortcuts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count();
        assertEquals(1, shortcuts);
        // A second menu adds no broadcast, so the install-shortcut broadcast is sent once across
        // menu creations.
        menu();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count());

        // The banner URL is the decoded prefix, then the package name, then ".html".
        assertEquals(CreationsActivity.decode(EditorUtils.encodedValueA) + menu.getPackageName() + ".html",
                shadowOf((WebView) menu.findViewById(R.id.adswebviews)).getLastLoadedUrl());
        // Found by position: the first child of the first child of the web view's parent.
        // Reordering that layout breaks this lookup.
        View menuButton = ((ViewGroup) ((ViewGroup) menu.findViewById(R.id.adswebviews).getParent()).getChildAt(0)).getChildAt(0);
        // The first tap shows nametwo and the second tap hides it again.
        tapOnScreen(menu, menuButton);
        assertTrue(menu.findViewById(R.id.nametwo).isShown());
        tapOnScreen(menu, menuButton);
        assertFalse(menu.findViewById(R.id.nametwo).isShown());
        // performClick fires even though nametwo is hidden now.
        menu.findViewById(R.id.nametwo).performClick();
        assertEquals(AppConstants.appTwoName, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.namtextnames)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick();
        assertEquals(Uri.parse("market://details?id=" + AppConstants.appTwoPackage), next(menu).getData());
        menu.findViewById(R.id.giftBtn).performClick();
        assertEquals(Uri.parse(EditorUtils.marketSearchUrl), next(menu).getData());

        ConnectivityManager connectivity = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a newly built menu hides the web banner.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, menu().findViewById(R.id.adswebviews).getVisibility());
    }

    @Test
    public void backLeavesThroughTheExitScreenOnlineAndAsksOffline() {
        MainActivity menu = menu();
        menu.onBackPressed();
        // Online, back finishes the menu and queues the exit screen.
        assertTrue(menu.isFinishing());
        Intent exit = next(menu);
        assertEquals(HomeExitActivity.class.getName(), exit.getComponent().getClassName());
        HomeExitActivity exitScreen = Robolectric.buildActivity(HomeExitActivity.class, exit).setup().get();
        exitScreen.findViewById(R.id.homeexitcreations).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(exitScreen).getNextStartedActivity().getComponent().getClassName());
        // A second exit screen is built from the same intent, because the previous one has already
        // used its button.
        HomeExitActivity leaving = Robolectric.buildActivity(HomeExitActivity.class, exit).setup().get();
        leaving.findViewById(R.id.homeexitfinish).performClick();
        assertTrue(leaving.isFinishing());

        ConnectivityManager connectivity = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity offline = menu();
        offline.onBackPressed();
        // Offline, back leaves the menu running and shows a dialog that contains okayalert
        // instead.
        assertFalse(offline.isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.okayalert));
    }
}
