/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import android.content.Context;

/** The ad flags. Their keys and defaults aren't in the files: no key is given and each stays off. */
public final class AdFlags {
    public static final AdsFlag OUT_OF_CONTEXT_TESTER = AdsFlag.booleanFlag(null, false);
    public static final AdsFlag RESET_ON_ERROR = AdsFlag.booleanFlag(null, false);
    public static final AdsFlag RESET_ON_SUCCESS = AdsFlag.booleanFlag(null, false);

    /** Loads the flag values for the context; there is no flag source here, so the defaults stand. */
    public static void load(Context context) {
    }
}
