package com.welsavex.base;

import android.database.sqlite.SQLiteDatabase;

/** Creates a database's schema and upgrades it. */
public interface DbCallback {
    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
