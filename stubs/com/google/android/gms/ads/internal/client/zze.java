/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.client;

/** An ad error; zza is its code. */
public class zze {
    public final int zza;

    public zze(int code) {
        this.zza = code;
    }
}
