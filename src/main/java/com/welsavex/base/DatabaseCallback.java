package com.welsavex.base;

/**
 * A database open hook; an inactive one does nothing.
 */
public final class DatabaseCallback {
    public boolean active;
}
