/*
 * Drives a two-pane photo picker inside a given layout: a folder list built from the device's
 * media store, and a grid of the chosen folder's images. The constructor queries the folders,
 * builds the list adapter, sorts the folders by name and picks a starting folder. A folder tap
 * selects it and rebuilds photoPaths, which the grid adapter and the grid click listener both
 * read. A photo tap passes its path to the OnPhotoSelectedListener. The loadImages flag is shared
 * with the list adapter and its listeners to limit thumbnail requests.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class PhotoGalleryPanel {
    private LinearLayout container;
    private FolderListAdapter folderAdapter;
    private GridView photoGrid;
    private PhotoGridAdapter photoGridAdapter;
    private TextView emptyText;
    /**
     * File paths of the current folder's photos, replaced as a whole on each loadPhotos call; the
     * grid adapter and click listener index into it directly.
     */
    ArrayList photoPaths;
    /**
     * While true, FolderListAdapter requests thumbnails. It is set on construction, on
     * scroll-state changes and for new rows, and cleared after a folder tap.
     */
    boolean loadImages;
    protected ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    ListView folderList;
    /**
     * Set true by loadFolders, and FolderClickListener ignores taps unless it is set.
     */
    boolean foldersLoaded;
    ArrayList folders;
    private ArrayList cachedItems;
    OnPhotoSelectedListener listener;

    public PhotoGalleryPanel(  Context context, LinearLayout container,
                               OnPhotoSelectedListener listener) {
        cachedItems = new ArrayList();
        loadImages = true;
        this.container = container;
        this.listener = listener;
        // Folders must be loaded before the adapter is built, because the adapter keeps this same
        // list object.
        loadFolders();
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder=new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery);
                // Thumbnails are cached in memory, and the system gallery icon is shown while an
                // image loads or after it fails.
                builder.cacheInMemory(true);
        displayOptions = builder.build();


        folderAdapter=new FolderListAdapter(this,container.getContext(),folders);

        new ArrayList();
        folderList = container.findViewById(R.id.lisfotots);


        photoGrid = container.findViewById(R.id.gridphas);
        emptyText = container.findViewById(R.id.txtfotoos);
        folderList.setAdapter(folderAdapter);
        folderList.setOnScrollListener(new  ListScrollListener(this));
        folderList.setOnItemClickListener(new FolderClickListener(this));
        photoGrid.setOnItemClickListener(new PhotoGridClickListener(this));
        if (folders.size() > 0) {
            // Sorting happens in place after the adapter is set, which the adapter sees because it
            // holds the same list.
            Collections.sort(folders, new FolderNameComparator(
                    this));
        }
        // Runs last because selecting, loading and scrolling need folderList, the grid, the empty
        // text and the sorted order.
        selectInitialFolder();
    }

    // Gives the folder list listener access to the private folder selection.
    static void accessSelectFolder(PhotoGalleryPanel panel, int position) {
        panel.selectFolder(position);
    }

    /**
     * Clears every folder's selected flag and sets it only on num, then redraws the list and
     * scrolls to that row. num must be a valid index, or get throws.
     */
    private void selectFolder(int num) {
        if (folders != null && folders.size() > 0) {
            for (int idx = 0; idx < folders.size(); idx++) {
                ((FolderItem) folders.get(idx)).setSelected(false);
            }
            ((FolderItem) folders.get(num)).setSelected(true);
            if (folderAdapter != null && folderList != null) {
                folderAdapter.notifyDataSetChanged();
                // Posting defers the scroll until the list has handled the data change.
                folderList.post(new ScrollToPositionRunnable(this, num));
            }
        }
    }

    // Gives the folder list listener access to the private photo loading.
    static void accessLoadPhotos(PhotoGalleryPanel panel, String bucketId) {
        panel.loadPhotos(bucketId);
    }

    /**
     * Queries the media store for one bucket's images, newest first by date taken, and rebuilds
     * photoPaths and a new grid adapter from the results. An empty result hides the grid and shows
     * the empty text.
     */
    private void loadPhotos(String bucketId) {

        Cursor cursor = container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
        photoPaths = new ArrayList<>();
        int row = 0;
        // Each row's _data column goes to addPhotoPath, which keeps only files with nonzero
        // length.
        while (row < cursor.getCount()) {
            cursor.moveToPosition(row);
            addPhotoPath(cursor, cursor.getColumnIndex("_data"));
            row++;
        }
        cursor.close();
        // The grid is shown by default and swapped for the empty text when no path is kept; for
        // example, a bucket of three empty files ends with the message visible.
        emptyText.setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
        photoGridAdapter = new PhotoGridAdapter(this, container.getContext(), photoPaths);
        photoGrid.setAdapter(photoGridAdapter);
        if (photoPaths == null || photoPaths.size() <= 0) {
            emptyText.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * File.length() is 0 for a missing or empty file, so such rows are skipped.
     */
    private void addPhotoPath(Cursor cur, int cacheColumnIndex) {

        if (new File(cur.getString(cacheColumnIndex)).length() != 0.0) {
            photoPaths.add(cur.getString(cacheColumnIndex));
        }

    }

    /**
     * Builds one FolderItem per distinct bucket name from all external images, newest first, so
     * each folder's path is its most recent image, used as the list thumbnail.
     */
    private void loadFolders() {
        foldersLoaded = true;
        folders = new ArrayList();

        Cursor cur = container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id"}, null, null, "datetaken DESC");

        HashSet<String> albumSet = new HashSet<>();
        int row = 0;
        while (row < cur.getCount()) {
            FolderItem folder = new FolderItem(this);

            cur.moveToPosition(row);
            int dataColumn = cur.getColumnIndex("_data");
            int bucketNameColumn = cur.getColumnIndex("bucket_display_name");
            int bucketIdColumn = cur.getColumnIndex("bucket_id");
            int idColumn = cur.getColumnIndex("_id");
            String bucketName = cur.getString(bucketNameColumn);
            // A photo at the storage root has no bucket name.
            folder.setDisplayName(bucketName == null ? "" : bucketName);
            folder.setPath(cur.getString(dataColumn));
            folder.bucketId = cur.getString(bucketIdColumn);
            // HashSet.add returns false for a name already seen, so later rows of the same bucket
            // are dropped. Two buckets sharing a name also merge into the first one met, and rows
            // with a null name group together.
            if (albumSet.add(bucketName)) {

                folders.add(folder);
            }

            row++;
        }
        cur.close();
    }

    /**
     * Picks the starting folder: the first whose name equals camera in any case, otherwise the
     * folder with the strictly largest photo count, keeping the earlier one on ties. For counts 4,
     * 9, 9 and no camera folder, index 1 is chosen. If every count is 0 or -1, i stays -1 and
     * nothing is selected.
     */
    private void selectInitialFolder() {
        int i;
        int maxcount = 0;
        if (folders != null) {
            int maxindex2 = -1;
            int i2 = 0;
            while (true) {
                // i copies the best index so far at each pass, so leaving at the end of the list
                // yields the max-count folder.
                i = maxindex2;
                if (i2 >= folders.size()) {
                    break;
                }


                if (((FolderItem) folders.get(i2)).getDisplayName().equalsIgnoreCase("camera")) {
                    i = i2;
                    break;
                }


                if (countPhotos(((FolderItem) folders.get(i2)).bucketId) > maxcount) {
                    maxindex2 = i2;


                    maxcount = countPhotos(((FolderItem) folders.get(i2)).bucketId);
                }
                i2++;
            }
        } else {
            i = -1;
        }
        // Highlights the folder, fills the grid and scrolls; this scroll and the one posted by
        // selectFolder target the same row.
        if (i != -1 && folderList != null) {
            selectFolder(i);
            loadPhotos(((FolderItem) folders.get(i)).bucketId);
            folderList.post(new ScrollToFolderRunnable(this, i));
        }
    }

    /**
     * Returns the number of images in a bucket, or -1 when the query gives no cursor, which can
     * never beat the starting maximum of 0.
     */
    private int countPhotos(String bucketIdString) {

        Cursor cur = container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{bucketIdString}, "datetaken DESC");

        if (cur != null) {
            int count = cur.getCount();
            cur.close();
            return count;
        }
        return -1;
    }


}
