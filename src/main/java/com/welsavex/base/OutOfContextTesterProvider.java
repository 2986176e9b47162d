/*
 * Implements ClientApiCall's three ways of obtaining an out-of-context tester object. runLocal
 * only calls zzaz.a with the context and a tag string, then returns null. runByClientApi and
 * runRemote both wrap the context in an ObjectWrapper and pass it with the stored options and the
 * constant 252130000. runByClientApi asks the supplied client API, while runRemote loads a creator
 * class by its fully qualified name through zzs.zzb.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzad;
import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class OutOfContextTesterProvider extends ClientApiCall {
    public final Context context;
    public final OutOfContextTesterOptions options;

    public OutOfContextTesterProvider(Context context, OutOfContextTesterOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final Object runLocal() {
        zzaz.a(this.context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object runByClientApi(zzcr clientApi) {
        AdsFlag flag = AdFlags.OUT_OF_CONTEXT_TESTER;
        Context context = this.context;
        ObjectWrapper wrappedContext = new ObjectWrapper(context);
        AdFlags.load(context);
        // Both runByClientApi() and runRemote() return null unless the flag reads true.
        // AdFlags.load(context) runs before the flag is read.
        if (!((Boolean) zzbd.zzc().a(flag))) {
            return null;
        }
        // The constant 252130000 is also passed in runRemote, so the two paths must be changed
        // together.
        return clientApi.zzi(wrappedContext, this.options, 252130000);
    }

    @Override
    public final Object runRemote() {
        AdsFlag flag = AdFlags.OUT_OF_CONTEXT_TESTER;
        Context context = this.context;
        ObjectWrapper wrappedContext = new ObjectWrapper(context);
        AdFlags.load(context);
        if (!((Boolean) zzbd.zzc().a(flag))) {
            return null;
        }
        try {
            // The object returned by zzs.zzb is cast to zzdx before zze is called on it.
            return (((zzdx) zzs.zzb(
                    context,
                    "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl",
                    new zzad()))
                    .zze(wrappedContext, this.options, 252130000));
        } catch (zzr | RemoteException | NullPointerException e) {
            // Load and remote failures are reported under this label and then yield null, the same
            // result as a disabled flag.
            ExceptionReporter.forContext(context).report("ClientApiBroker.getOutOfContextTester", e);
            return null;
        }
    }
}
