/*
 * Supplies tests with files under Robolectric's external storage and a content provider that plays
 * the part of the media store. Both write and file resolve folder + "/" + name against
 * Environment.getExternalStorageDirectory(), so a test can write a status and later rebuild the
 * same File to read back a saved copy. Each test registers Store under MediaStore.AUTHORITY, seeds
 * paths directly to index a file before any activity runs, and reads paths afterwards to see what
 * the app inserted.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Status files for tests, and a media store. */
public class TestMedia {
    public static final String STATUSES = "WhatsApp/Media/.Statuses";
    public static final String SAVED = "WhatsappStatus";

    /** The named file of a folder under external storage. */
    public static File file(String folder, String name) {
        return new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
    }

    /** Writes content into the named file of a folder under external storage. */
    public static File write(String folder, String name, String content) throws IOException {
        File file = file(folder, name);
        // The mkdirs result is not checked: an existing folder gives false and the write goes
        // ahead.
        file.getParentFile().mkdirs();
        // Replaces any earlier content of the file.
        Files.writeString(file.toPath(), content);
        return file;
    }

    /**
     * The media store of a device where the app has legacy storage: a video's row is found by its
     * path, _ID being its place in paths counted from 1, and a new row may give its path.
     */
    public static class Store extends ContentProvider {
        public final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media._ID});
            // Only selectionArgs[0] is matched; selection, projection and sort order are ignored,
            // and an unknown path or no arguments gives an empty cursor rather than null.
            if (selectionArgs != null && paths.contains(selectionArgs[0])) {
                // indexOf finds the first match, so for paths [x, y] a query for y gives _ID 2,
                // and a duplicate path is found at its earlier row.
                cursor.addRow(new Object[]{paths.indexOf(selectionArgs[0]) + 1});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.Video.Media.DATA));
            // The new ID is the list size after the add, which equals indexOf + 1 only while paths
            // has no duplicates.
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Rows are never removed, so the count is always 0.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
