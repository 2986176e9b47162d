package com.welsavex.base;

import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;

/**
 * Runs a block on a connection, inside a transaction of its own when inTransaction is set. A
 * transaction opened inside another one nests in it.
 */
public final class CompatBlock implements ConnectionBlock {
    public final ConnectionBlock block;
    public final boolean inTransaction;

    public CompatBlock(ConnectionBlock block, BaseDatabase database, Continuation<?> continuation, boolean inTransaction, boolean readOnly) {
        this.block = block;
        this.inTransaction = inTransaction;
    }

    @Override
    public Object run(DbConnection connection) {
        if (!inTransaction) {
            return block.run(connection);
        }
        SQLiteDatabase database = connection.database;
        database.beginTransaction();
        try {
            Object result = block.run(connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
