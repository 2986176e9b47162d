/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;

public class zzs {
    /** Loads the named implementation class and makes an instance; any failure is a zzr. */
    public static Object zzb(Context context, String className, Object creator) throws zzr {
        try {
            return context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new zzr(e);
        }
    }
}
