/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.util.client;

/** A remote implementation could not be loaded. */
public class zzr extends Exception {
    public zzr(Throwable cause) {
        super(cause);
    }
}
