/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import android.content.Context;
import android.util.Log;

/** Reports exceptions of ad calls to the log, under the caller's tag. */
public final class Z50 {
    private static final Z50 INSTANCE = new Z50();

    public static Z50 c(Context context) {
        return INSTANCE;
    }

    public void a(String tag, Throwable error) {
        Log.w(tag, error);
    }
}
