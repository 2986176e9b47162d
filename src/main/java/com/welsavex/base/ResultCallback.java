package com.welsavex.base;

/**
 * Told how a finished request ended: its error, or its value.
 */
public interface ResultCallback {
    void onError(Throwable throwable);

    void onDataCleanup(Object value);
}
