// Stand-in for a part of the Google Mobile Ads SDK, which this build does not have: only the
// member that the app's code calls. It shows no ads and does no network work.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzaa {
    /** The type code of a signal request; no request has a known type here, so 0. */
    public static int zzg(Object request) {
        return 0;
    }
}
