/*
 * Checks the folder-and-grid photo picker against FakeMediaStore, a content provider registered
 * under the "media" authority. Each test seeds rows through photo(), which writes a real PNG under
 * external storage and records it with a date. It then builds the picker and reads the folder
 * list, the grid for the selected folder, and the result the activity returns. The rows list is
 * static, so @Before clears it and registers the provider again; without that, photos from an
 * earlier test would show up as extra folders.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;


import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {

    @Before
    public void mediaStore() {
        FakeMediaStore.rows.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /**
     * Saves an 8x8 colourful PNG to external storage at folder/name and adds a media row with the
     * given date, so the folder part of the path is what the picker groups by.
     */
    private File photo(String folder, String name, long date) throws Exception {
        File file = TestPhotos.savePng(TestPhotos.colourful(8, 8), new File(Environment.getExternalStorageDirectory(), folder + "/" + name));
        FakeMediaStore.add(file, date);
        return file;
    }

    @Test
    public void listsFoldersSwitchesOnATapAndReturnsTheTappedPhoto() throws Exception {
        // Camera gets b.png (date 20) and a.png (date 10), so b.png is the newest photo in that
        // folder.
        File newest = photo("Camera", "b.png", 20);
        photo("Camera", "a.png", 10);
        for (int i = 0; i < 3; i++) {
            photo("Trips", "t" + i + ".png", 30 + i);
        }
        // Scans holds only a zero-byte file, which has a media row but cannot be decoded as an
        // image.
        File empty = new File(Environment.getExternalStorageDirectory(), "Scans/blank.png");
        empty.getParentFile().mkdirs();
        empty.createNewFile();
        FakeMediaStore.add(empty, 5);

        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        ListView folders = picker.findViewById(R.id.lisfotots);
        GridView grid = picker.findViewById(R.id.gridphas);
        // Trips has more photos and newer dates, but Camera is the selected folder at start, so
        // the grid shows its 2 photos.
        assertEquals(3, folders.getAdapter().getCount());
        assertEquals(2, grid.getAdapter().getCount());

        folders.performItemClick(null, 2, 2); // folders sort by name: Camera, Scans, Trips
        assertEquals(3, grid.getAdapter().getCount());

        folders.performItemClick(null, 1, 1);
        // Scans' only entry is the empty file, and the test expects the txtfotoos message view to
        // become visible for it.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.txtfotoos).getVisibility());

        folders.performItemClick(null, 0, 0);
        // The first cell of Camera returns b.png, so the grid is expected to put the newest date
        // first.
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(newest.getPath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void withoutACameraFolderTheFullestIsShownFirst() throws Exception {
        photo("Beach", "a.png", 50);
        photo("Zoo", "a.png", 10);
        photo("Zoo", "b.png", 11);
        // This photo sits at the storage root and its row is added directly with its own column
        // values rather than through add(); it forms a folder of one photo that must not outrank
        // Zoo.
        File top = TestPhotos.savePng(TestPhotos.colourful(8, 8), new File(Environment.getExternalStorageDirectory(), "top.png"));
        FakeMediaStore.rows.add(new Object[]{top.getPath(), 99L, null, "root", 60L});
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        // With no Camera folder, Zoo has 2 photos against 1 each for Beach and root, so Zoo's grid
        // comes first.
        assertEquals(2, ((GridView) picker.findViewById(R.id.gridphas)).getAdapter().getCount());
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
