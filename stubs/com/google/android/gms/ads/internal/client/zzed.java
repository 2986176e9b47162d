/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

/** A video controller; zzi gives its lifecycle listener, or null. */
public interface zzed {
    zzeg zzi() throws RemoteException;
}
