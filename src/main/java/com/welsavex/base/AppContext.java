package com.welsavex.base;

import android.content.Context;

public final class AppContext {
    /**
     * The application context, set when the app starts.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
