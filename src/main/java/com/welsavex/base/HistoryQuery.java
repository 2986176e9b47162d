/*
 * Loads every history row into a list of HistoryEntry objects for the page. An empty table gives
 * an empty list.
 */
package com.welsavex.base;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the history rows of table "Item", newest first (kind 0).
 */
public final class HistoryQuery implements ConnectionBlock {
    public HistoryQuery(int kind) {
    }

    @Override
    public Object run(DbConnection connection) {
        List<HistoryEntry> entries = new ArrayList<>();
        // Rows with the same time are ordered by id, newest first, so the order stays stable. The
        // column order here fixes the indexes 0 to 3 read below.
        try (Cursor cursor = connection.database.rawQuery("SELECT id, text, type, time FROM Item ORDER BY time DESC, id DESC", null)) {
            while (cursor.moveToNext()) {
                entries.add(new HistoryEntry(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getLong(3)));
            }
        }
        return entries;
    }
}
