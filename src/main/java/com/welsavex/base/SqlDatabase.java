/*
 * Wraps an SQLiteDatabase and runs a DbQuery's SQL with its bound arguments as a raw query.
 */
package com.welsavex.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * An open SQLite database.
 */
public final class SqlDatabase {
    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The caller owns the returned Cursor and must close it; the args fill the SQL's ?
     * placeholders in order.
     */
    public Cursor query(DbQuery query) {
        return database.rawQuery(query.sql, query.args);
    }
}
