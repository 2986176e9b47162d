/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

/** A video lifecycle listener: end, pause, start. */
public interface zzeg {
    void zze() throws RemoteException;

    void zzg() throws RemoteException;

    void zzi() throws RemoteException;
}
