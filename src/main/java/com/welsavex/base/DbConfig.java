package com.welsavex.base;

import android.content.Context;

/** How to open a database: context, name, callback and whether it lives in the no-backup directory. */
public final class DbConfig {
    public final Context context;
    public final String name;
    public final DbCallback callback;
    public final boolean useNoBackupDirectory;

    public DbConfig(Context context, String name, DbCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
