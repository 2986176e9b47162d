/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import android.content.Context;

/** The measurement SDK's state once it is activated: the application context. */
public final class SdkState {
    public static SdkState current;
    public final Context context;

    public SdkState(Context context) {
        this.context = context;
    }
}
