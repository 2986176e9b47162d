package com.welsavex.base;

/**
 * Opens a database.
 */
public interface OpenHelper {
    SqlDatabase writableDatabase();
}
