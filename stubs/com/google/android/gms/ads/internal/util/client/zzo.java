/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public class zzo {
    public static void zzk(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
