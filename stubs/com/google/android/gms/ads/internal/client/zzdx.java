/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** A remote creator of the out-of-context tester. */
public interface zzdx {
    Object zze(ObjectWrapper context, Object options, int version) throws RemoteException;
}
