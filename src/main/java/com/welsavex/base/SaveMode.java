package com.welsavex.base;

public enum SaveMode {
    SPEAK, SAVE_FILE, SAVE_FILE_AND_SHARE;

    /**
     * values() is wrapped once, so getEntries returns the same instance on every call.
     */
    public static final rj ENTRIES = new rj(values());

    public static qj getEntries() {
        return ENTRIES;
    }
}
