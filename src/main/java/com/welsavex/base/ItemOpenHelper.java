/*
 * Builds a DbOpenHelper from the database's context and name, with itself as the callback, and
 * hands out that helper's writable database. Its onCreate makes the Item table that HistoryQuery
 * and ItemDao read and write.
 */
package com.welsavex.base;

import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the history database and creates its table "Item".
 */
public final class ItemOpenHelper implements OpenHelper, DbCallback {
    public final DbOpenHelper helper;

    public ItemOpenHelper(BaseDatabase database) {
        this.helper = new DbOpenHelper(database.context, database.name, this, false);
    }

    @Override
    public SqlDatabase writableDatabase() {
        return helper.writableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, a row that ItemDao inserts without an id gets a new id that is not
        // reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
