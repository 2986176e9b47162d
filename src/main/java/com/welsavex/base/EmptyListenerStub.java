/*
 * Listener subclass whose two overridden callbacks ignore their calls and do nothing.
 */
package com.welsavex.base;

import com.google.android.gms.internal.ads.zzbms;

public final class EmptyListenerStub extends zzbms {
    @Override
    public final void zze(int i) {
    }

    @Override
    public final void zzf() {
    }
}
