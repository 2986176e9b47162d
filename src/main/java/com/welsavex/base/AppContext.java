package com.welsavex.base;

import android.content.Context;

/**
 * Holds the application's context.
 */
public class AppContext {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }
}
