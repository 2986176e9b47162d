// Stand-in for a part of the Google Mobile Ads SDK, which this build does not have: only the
// member that the app's code calls. It shows no ads and does no network work.
package com.google.android.gms.ads.internal;

import com.welsavex.base.ElapsedClock;

public final class zzv {
    private static final ElapsedClock clock = new ElapsedClock();

    /** The SDK's clock. */
    public static Object zzD() {
        return clock;
    }
}
