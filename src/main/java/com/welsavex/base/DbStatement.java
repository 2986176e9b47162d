package com.welsavex.base;

import android.database.Cursor;

/**
 * A prepared statement. step() runs it, or moves to its next row; false means there is none.
 */
public final class DbStatement implements AutoCloseable {
    public final Cursor cursor;

    public DbStatement(Cursor cursor) {
        this.cursor = cursor;
    }

    public boolean step() {
        return cursor.moveToNext();
    }

    public String getText(int column) {
        return cursor.getString(column);
    }

    @Override
    public void close() {
        cursor.close();
    }
}
