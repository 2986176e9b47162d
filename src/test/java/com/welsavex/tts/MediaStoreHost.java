/* Stand-in of the host's MediaStore, which Robolectric lacks (registered for "media" by the start
   and the tests): a row is a file at external storage/RELATIVE_PATH/DISPLAY_NAME, opened for
   writing whatever the mode. */
package com.welsavex.tts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Registered under the "media" authority, so the app's MediaStore calls land here; a row's id is
 * its index in files.
 */
public class MediaStoreHost extends ContentProvider {
    /**
     * The file of each inserted row, in insert order.
     */
    public final List<File> files = new ArrayList<>();

    public static MediaStoreHost register() {
        // Robolectric creates the provider, registers it for the authority and returns the
        // instance, so tests can read its files.
        return Robolectric.setupContentProvider(MediaStoreHost.class, "media");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaColumns.RELATIVE_PATH));
        // Only the folder is created here; the file itself appears when it is opened.
        folder.mkdirs();
        files.add(new File(folder, values.getAsString(MediaColumns.DISPLAY_NAME)));
        // Example: the first insert returns id 0 and the second id 1.
        return ContentUris.withAppendedId(uri, files.size() - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // The id in the URI selects the file, and an id never handed out throws an
        // IndexOutOfBoundsException from the list.
        return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)),
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Always reports one row changed while changing nothing.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Returns 1 if the file was deleted, 0 otherwise; the list entry stays, so later ids keep
        // their meaning.
        return files.get((int) ContentUris.parseId(uri)).delete() ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Queries always return null instead of a cursor.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
