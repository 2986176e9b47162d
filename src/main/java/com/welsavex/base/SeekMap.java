package com.welsavex.base;

/** Where a media stream can be sought to. */
public interface SeekMap {
    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();

    boolean isSeekable();
}
