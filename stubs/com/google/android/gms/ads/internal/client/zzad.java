/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.client;

/** The creator handed to zzs.zzb when a remote implementation is loaded. */
public class zzad {
}
