package com.welsavex.base;

import android.content.Context;

public final class FeatureFlags {
    /**
     * Gates the ads result callbacks. The ads SDK is a stand-in here, so they stay off.
     */
    public static final AdsFlag callbackFlag = new AdsFlag(null, Boolean.FALSE, 0, 0);

    /** Set at application start; lets the screens run their two-second ad timer. */
    public static boolean timeoutEnabled;

    /** Stand-in: what the ad SDK resets here isn't in the files, and no ad state is kept here. */
    public static void reset(Context context) {
    }
}
