/*
 * Checks ContextDelegate against the Robolectric application. A raw resource stream yields the
 * drawable's bytes, and createDatabase builds a DbOpenHelper whose file lands in the no-backup
 * directory. An empty database name is refused.
 */
package com.welsavex.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.welsavex.tts.texttospeech.readaloud.R;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextDelegateTest {
    @Test
    public void opensRawResourcesAndNoBackupDatabasesAndRefusesAnEmptyName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ContextDelegate delegate = new ContextDelegate(context);
        // openRawResource returns Object, so the result is cast; the first four bytes read must
        // match the start of a PNG file.
        InputStream in = (InputStream) delegate.openRawResource(
                context.getResources(), R.drawable.ic_splash, null);
        byte[] head = new byte[4];
        assertEquals(4, in.read(head));
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
        delegate.closeStream(in);

        DbCallback callback = new DbCallback() {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE item (text TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        DbOpenHelper helper = (DbOpenHelper) delegate.createDatabase(
                new DbConfig(context, "ads.db", callback, false));
        SQLiteDatabase db = helper.getWritableDatabase();
        // The path proves the database file is placed under getNoBackupFilesDir.
        assertEquals(new File(context.getNoBackupFilesDir(), "ads.db").getPath(), db.getPath());
        // The insert works only because the callback's onCreate made the item table on first open.
        db.execSQL("INSERT INTO item VALUES ('x')");
        helper.close();

        // An empty name makes createDatabase itself throw IllegalArgumentException, so no helper
        // is returned.
        assertThrows(IllegalArgumentException.class,
                () -> delegate.createDatabase(new DbConfig(context, "", callback, false)));
    }
}
