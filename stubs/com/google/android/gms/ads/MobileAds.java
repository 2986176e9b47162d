/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Shows no ads and starts no network work; nothing is initialized. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
