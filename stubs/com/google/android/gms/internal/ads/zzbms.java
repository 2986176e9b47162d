/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.internal.ads;

/** A listener of a failure code (zze) and of a success (zzf). */
public abstract class zzbms {
    public abstract void zze(int code);

    public abstract void zzf();
}
