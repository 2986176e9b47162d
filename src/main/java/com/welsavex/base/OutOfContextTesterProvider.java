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

public final class OutOfContextTesterProvider extends vZ {
    public final Context context;
    public final H40 options;

    public OutOfContextTesterProvider(Context context, H40 options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final Object a() {
        // This path always yields null.
        zzaz.a(this.context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object b(zzcr clientApi) {
        AdsFlag flag = AdFlags.F9;
        Context context = this.context;
        ObjectWrapper wrappedContext = new ObjectWrapper(context);
        AdFlags.a(context);
        // Both b() and c() return null unless flag F9 reads true. n10.a(context) runs before the
        // flag is read.
        if (!((Boolean) zzbd.zzc().a(flag))) {
            return null;
        }
        return clientApi.zzi(wrappedContext, this.options, 252130000);
    }

    @Override
    public final Object c() {
        AdsFlag flag = AdFlags.F9;
        Context context = this.context;
        ObjectWrapper wrappedContext = new ObjectWrapper(context);
        AdFlags.a(context);
        if (!((Boolean) zzbd.zzc().a(flag))) {
            return null;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The creator is loaded by class name. Load, remote or null-pointer failures are
            // logged under "ClientApiBroker.getOutOfContextTester" and return null instead of
            // propagating.
            return (((zzdx) zzs.zzb(
                    context,
                    "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl",
                    new zzad()))
                    .zze(wrappedContext, this.options, 252130000));
        } catch (zzr | RemoteException | NullPointerException e) {
            Z50.c(context).a("ClientApiBroker.getOutOfContextTester", ((Throwable) e));
            return null;
        }
    }
}
