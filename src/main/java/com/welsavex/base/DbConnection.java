/*
 * Wraps a SQLiteDatabase; prepare runs the SQL through rawQuery with no arguments and returns its
 * cursor as a DbStatement to step through.
 */
package com.welsavex.base;

import android.database.sqlite.SQLiteDatabase;

/**
 * A connection to a SQLite database.
 */
public final class DbConnection {
    public final SQLiteDatabase database;

    public DbConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(database.rawQuery(sql, null));
    }
}
