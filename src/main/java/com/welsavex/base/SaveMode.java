/*
 * Three output modes; ENTRIES caches the Kotlin EnumEntries view of values(), which getEntries()
 * returns.
 */
package com.welsavex.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SaveMode {
    SPEAK, SAVE_FILE, SAVE_FILE_AND_SHARE;

    public static final EnumEntries<SaveMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SaveMode> getEntries() {
        return ENTRIES;
    }
}
