/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.dynamic.ObjectWrapper;

/** The client API; zzi gives the out-of-context tester for a wrapped context and options. */
public interface zzcr {
    Object zzi(ObjectWrapper context, Object options, int version);
}
