/*
 * Exposes MainThreadExecutor's main-looper Handler under another name.
 */
package com.welsavex.base;

import android.os.Handler;

public final class MainThread {
    public static final Handler handler = MainThreadExecutor.handler;
}
