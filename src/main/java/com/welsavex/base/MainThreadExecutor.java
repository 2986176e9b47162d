package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work to the main thread. It always posts, even when called there, so a callback that the
 * engine fires during a call is handled after that call has returned.
 */
public final class MainThreadExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
