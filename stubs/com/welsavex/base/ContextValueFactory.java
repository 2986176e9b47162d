/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import android.content.Context;

public final class ContextValueFactory {
    /** What the ad SDK derives from the context isn't in the files: the context is handed on. */
    public static Object create(Context context) {
        return context;
    }
}
