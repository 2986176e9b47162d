/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.client;

/** The ad flag service. There is no flag source here, so every flag reads off. */
public class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    public static zzbd zzc() {
        return INSTANCE;
    }

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
