/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.client;

/** Ad listener callbacks: clicked, closed, failed (by code or error), loaded, opened and others. */
public abstract class zzbj {
    public abstract void zzc();

    public abstract void zzd();

    public abstract void zze(int error);

    public abstract void zzf(zze error);

    public abstract void zzg();

    public abstract void zzh();

    public abstract void zzi();

    public abstract void zzj();

    public abstract void zzk();
}
