package com.welsavex.base;

/** Makes the open helper of a database from its configuration. */
public interface DatabaseFactory {
    OpenHelper createDatabase(DbConfig config);
}
