/*
 * Rows live in one static list that every instance and every test in the same process share; only
 * code that empties the list resets it. Each query copies the rows, sorts the copy and builds a
 * fresh cursor.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's media store as a test supplies it: the image rows of the files a test adds, answering
 * the picker's queries (all images, or one bucket), newest first.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Each row's fields follow the column order used in query: path, id, bucket name, bucket id,
     * date taken.
     */
    static final List<Object[]> rows = new ArrayList<>();

    /** Adds an image row for the file; its folder is its bucket. */
    static void add(File file, long dateTaken) {
        File folder = file.getParentFile();
        // The id is the row's position plus one, so the first row gets id 1. The bucket id is the
        // folder path's hashCode as a string, so files in the same folder share a bucket.
        rows.add(new Object[]{file.getPath(), (long) rows.size() + 1, folder.getName(), String.valueOf(folder.getPath().hashCode()), dateTaken});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] columns = {"_data", "_id", "bucket_display_name", "bucket_id", "datetaken"};
        MatrixCursor cursor = new MatrixCursor(columns);
        List<Object[]> sorted = new ArrayList<>(rows);
        // Sorted by date taken, newest first. List.sort is stable, so rows with equal dates keep
        // the order they were added in.
        sorted.sort((a, b) -> Long.compare((Long) b[4], (Long) a[4]));
        for (Object[] row : sorted) {
            // The selection text is never parsed: any non-null selection is treated as a bucket
            // filter on args[0].
            if (selection == null || row[3].equals(args[0])) {
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
