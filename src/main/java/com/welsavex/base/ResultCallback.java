package com.welsavex.base;

/** Told of a load's error, or handed its result. */
public interface ResultCallback {
    void onError(Throwable error);

    void onDataCleanup(Object result);
}
