package com.welsavex.base;

import android.content.Context;

/** Makes the open helper of a database from its configuration. */
public interface DatabaseFactory {
    OpenHelper createDatabase(DbConfig config);

    /** A builder of the database class cls, stored in the file name. */
    static DatabaseBuilder builder(Context context, Class<?> cls, String name) {
        return new DatabaseBuilder(context, cls, name);
    }
}
