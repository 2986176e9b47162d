/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import com.google.android.gms.ads.internal.client.zzcr;

/** A client API call with three ways to its result: local, by the client API, remote. */
public abstract class ClientApiCall {
    public abstract Object runLocal();

    public abstract Object runByClientApi(zzcr clientApi);

    public abstract Object runRemote();
}
