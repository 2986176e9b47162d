/*
 * Opens a SQLite database through SQLiteOpenHelper at version 1, passes schema creation and
 * upgrades on to the given callback, and wraps the writable database in an SqlDatabase.
 */
package com.welsavex.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/** A framework SQLite helper (version 1) over a callback, in the no-backup directory when asked. */
public final class DbOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    public final DbCallback callback;

    public DbOpenHelper(Context context, String name, DbCallback callback, boolean noBackup) {
        // With noBackup the name becomes a full path in the no-backup files directory, which
        // automatic backup skips; otherwise the helper resolves the bare name in the app's
        // database directory.
        super(context, noBackup ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null, 1);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public SqlDatabase writableDatabase() {
        return new SqlDatabase(getWritableDatabase());
    }
}
