package com.welsavex.base;

import android.content.ContentValues;

import java.util.concurrent.Callable;

/**
 * Reads and writes the history rows of table "Item".
 */
public final class ItemDao {
    public final BaseDatabase database;

    public ItemDao(int kind, BaseDatabase database) {
        this.database = database;
    }

    /**
     * Adds the row when subscribed; its result is the new row's id. An id of 0 lets the table pick it.
     */
    public SingleTask insert(HistoryEntry entry) {
        Callable<Long> insert = () -> {
            ContentValues values = new ContentValues();
            if (entry.id != 0) {
                values.put("id", entry.id);
            }
            values.put("text", entry.text);
            values.put("type", entry.type);
            values.put("time", entry.time);
            long id = database.openHelper().writableDatabase().database.insertOrThrow("Item", null, values);
            database.tracker.notifyChanged("Item");
            return id;
        };
        return new DeferredSubscription(1, insert);
    }

    /**
     * Empties the table. Runs on the calling thread.
     */
    public void deleteAll() {
        database.openHelper().writableDatabase().database.delete("Item", null, null);
        database.tracker.notifyChanged("Item");
    }

    /**
     * Deletes the entry's row. Runs on the calling thread.
     */
    public void delete(HistoryEntry entry) {
        database.openHelper().writableDatabase().database.delete("Item", "id = ?", new String[]{String.valueOf(entry.id)});
        database.tracker.notifyChanged("Item");
    }
}
