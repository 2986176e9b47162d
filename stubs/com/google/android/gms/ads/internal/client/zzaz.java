/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.util.Log;

public class zzaz {
    /** There is no local implementation of the feature: says so in the log. */
    public static void a(Context context, String feature) {
        Log.i("Ads", "No local implementation of " + feature);
    }
}
