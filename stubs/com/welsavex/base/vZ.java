/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import com.google.android.gms.ads.internal.client.zzcr;

/** A client API call with three ways to its result: local (a), by the client API (b), remote (c). */
public abstract class vZ {
    public abstract Object a();

    public abstract Object b(zzcr clientApi);

    public abstract Object c();
}
