/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import android.content.Context;
import android.util.Log;

/** Reports exceptions of ad calls to the log, under the caller's tag. */
public final class ExceptionReporter {
    private static final ExceptionReporter INSTANCE = new ExceptionReporter();

    public static ExceptionReporter forContext(Context context) {
        return INSTANCE;
    }

    public void report(String tag, Throwable error) {
        Log.w(tag, error);
    }
}
