/*
 * Wraps one Context and serves it through several interfaces. It opens raw resources as
 * InputStreams and closes them, builds the loader that reads them, creates a database helper
 * stored in the no-backup directory, and launches activities. Two callbacks reset feature flags,
 * one on an error and one on data cleanup, each gated by its own ad flag. The same context field
 * backs every method, so a non-activity context only changes how activities are started.
 */
package com.welsavex.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.android.gms.ads.internal.util.zzba;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class ContextDelegate implements LoaderFactory, ActivityLauncher, RawResourceOpener, DatabaseFactory, ResultCallback, ContextValueSource {
    public final Context context;

    public ContextDelegate(Context context) {
        this.context = context;
    }

    @Override
    public Class getStreamType() {
        return InputStream.class;
    }

    @Override
    public void startActivityForResultOrFallback(Intent intent, int i) {
        // startActivityForResult exists only on Activity, so the context is resolved to one first;
        // when none is found the intent is started plainly, the request code is dropped and no
        // result comes back.
        Activity activity = ContextUtils.findActivity(this.context);
        if (activity != null) {
            activity.startActivityForResult(intent, i);
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onError(Throwable th) {
        // Both conditions must hold: the flag must be on and the throwable must be a zzba; any
        // other error leaves the flags unchanged.
        if (((Boolean) AdFlags.RESET_ON_ERROR.get()).booleanValue() && th instanceof zzba) {
            FeatureFlags.reset(this.context);
        }
    }

    @Override
    public OpenHelper createDatabase(DbConfig dbConfig) {
        String name = dbConfig.name;
        DbCallback callback = dbConfig.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty name is rejected, because a helper that uses the no-backup directory
        // needs a file name.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The config is rebuilt with this delegate's context and useNoBackupDirectory set to true,
        // whatever the incoming config held for those.
        DbConfig noBackupConfig = new DbConfig(this.context, name, callback, true);
        return new DbOpenHelper(noBackupConfig.context, noBackupConfig.name, noBackupConfig.callback, noBackupConfig.useNoBackupDirectory);
    }

    @Override
    public DataLoader createHandler(LoaderRegistry registry) {
        // The loader gets this delegate as its resource opener, so streams come from
        // openRawResource and are released through closeStream.
        return new RawResourceLoader(this.context, this);
    }

    @Override
    public Object zza_4() {
        return ContextValueFactory.create(this.context);
    }

    @Override
    public Object openRawResource(Resources resources, int i, Resources.Theme theme) {
        // Returns an InputStream, matching the type reported by getStreamType.
        return resources.openRawResource(i);
    }

    public void startActivity(Intent intent) {
        this.context.startActivity(intent);
    }

    @Override
    public void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public void onDataCleanup(Object obj) {
        LoadResult result = (LoadResult) obj;
        // Whether flags are reset depends only on this flag, not on the content of the result.
        if (((Boolean) AdFlags.RESET_ON_SUCCESS.get()).booleanValue()) {
            FeatureFlags.reset(this.context);
        }
    }
}
