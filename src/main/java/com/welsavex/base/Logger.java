package com.welsavex.base;

import android.util.Log;

import java.util.Arrays;

/**
 * Debug and error logging.
 */
public final class Logger {
    public static final String TAG = "TTS";

    public static void debug(Object... args) {
        Log.d(TAG, Arrays.toString(args));
    }

    /**
     * Logs an error with the stack that led here.
     */
    public static void report() {
        Log.e(TAG, "error", new Throwable());
    }
}
