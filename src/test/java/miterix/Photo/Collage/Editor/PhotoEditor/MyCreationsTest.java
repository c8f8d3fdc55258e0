/*
 * Robolectric tests for the saved-creations grid in HomeActivity, the EditorActivity that shows
 * one creation, and the home side menu. Creations are real 12×10 PNGs written under dcim/ plus
 * EditorUtils.folderName in Robolectric's external storage. Each one gets an explicit modification
 * time, so the newest-first order is deterministic. The grid rebuilds when the activity resumes,
 * so the tests add files and then pause and resume instead of building a new activity.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics let the PNGs be encoded and decoded with real pixels, which the width check
 * below relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationsTest {
    private File folder;

    @Before
    public void creationsFolder() {
        folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + EditorUtils.folderName);
    }

    private File creation(String name, long modified) throws Exception {
        // Writes a 12×10 image, then overrides its timestamp, because the grid sorts and labels
        // files by lastModified.
        File file = TestPhotos.savePng(TestPhotos.colourful(12, 10), new File(folder, name));
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void gridShowsSavedPngsNewestFirstAndComesBackAfterASave() throws Exception {
        folder.mkdirs();
        // An empty folder holding only a non-PNG file keeps the grid hidden. The file is also
        // skipped later, since the count is 2.
        new File(folder, "notes.txt").createNewFile();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        GridView grid = controller.get().findViewById(R.id.photocrationsfgris);
        assertEquals(View.GONE, grid.getVisibility());

        // Timestamps are milliseconds since the epoch, and 1.5e12 is later than 1.0e12, so b.png
        // must appear first.
        File older = creation("a.png", 1_000_000_000_000L);
        File newer = creation("b.png", 1_500_000_000_000L);
        controller.pause().resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        // Formatted with the same pattern and the default locale and time zone, so the label has
        // to match exactly.
        assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(newer.lastModified())),
                ((TextView) first.findViewById(R.id.prottxtsd)).getText().toString());

        // Position 1 is the older file because the newest comes first. The click also sets the
        // static EditorUtils.imagePath.
        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(older.getPath(), open.getStringExtra("imgPath"));
        assertEquals(older.getPath(), EditorUtils.imagePath);
    }

    @Test
    public void editorShowsThePhotoDeletesItAndCloses() throws Exception {
        File photo = creation("c.png", 1_000_000_000_000L);
        // Sets both the static path and the intent extra, as a grid click would, because no grid
        // click happens in this test.
        EditorUtils.imagePath = photo.getPath();
        Intent intent = new Intent().putExtra("imgPath", photo.getPath());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // A width of 12 shows that the image view holds the bitmap decoded from the saved file.
        assertEquals(12, ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.editorphoto)).getDrawable()).getBitmap().getWidth());

        editor.findViewById(R.id.editorrate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertEquals(Uri.parse("market://details?id=" + AppConstants.appPackageName), shadowOf(editor).getNextStartedActivity().getData());

        // Delete removes the file, shows a toast and finishes the editor, all within this one
        // click.
        editor.findViewById(R.id.editordelete).performClick();
        assertFalse(photo.exists());
        assertEquals("Your Photo Deleted...", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        // A second editor is needed because the first one is already finishing.
        EditorActivity other = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        other.findViewById(R.id.editorclose).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void sideMenuTogglesAndOpensItsLinksOnlineOrSaysSoOffline() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The side menu is found as the parent view of its rate entry.
        View menu = (View) home.findViewById(R.id.liourateaps).getParent();
        assertEquals(View.GONE, menu.getVisibility());
        home.myslider(null);
        assertEquals(View.VISIBLE, menu.getVisibility());

        home.findViewById(R.id.textvierateaps).performClick();
        // Choosing a link hides the menu before opening the store.
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), shadowOf(home).getNextStartedActivity().getData());
        home.findViewById(R.id.moriconslider).performClick();
        assertEquals(Uri.parse(EditorUtils.marketSearchUrl), shadowOf(home).getNextStartedActivity().getData());
        home.findViewById(R.id.shreaplinouters).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));

        home.findViewById(R.id.namethree).performClick();
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.namtextnames);
        assertEquals(AppConstants.appThreeName, name.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick();
        assertEquals(Uri.parse("market://details?id=" + AppConstants.appThreePackage), shadowOf(home).getNextStartedActivity().getData());

        // Here gift shows the promo dialog, whereas on the main menu it opens the store search
        // directly.
        home.findViewById(R.id.giftBtn).performClick();
        assertEquals(AppConstants.promoName, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.namtextnames)).getText().toString());

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline, this link shows a toast and starts nothing.
        home.findViewById(R.id.imgviweappsrta).performClick();
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        HomeActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // An offline HomeActivity collapses mainLayout1 to zero height while it is being set up.
        assertEquals(0, offline.findViewById(R.id.mainLayout1).getLayoutParams().height);
    }
}
