package com.welsavex.base;

/**
 * One history row: type 0 is text that was read, 1 a web address.
 */
public final class HistoryEntry {
    public long id;
    public String text;
    public int type;
    public long time;
    /** The time as shown in the list; not stored. */
    public String formattedTime;

    public HistoryEntry(long id, String text, int type, long time) {
        this.id = id;
        this.text = text;
        this.type = type;
        this.time = time;
    }
}
