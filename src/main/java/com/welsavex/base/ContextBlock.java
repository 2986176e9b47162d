package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * The body that CoroutineHelpers.withContext runs: the block on the database's connection, in a
 * transaction when inTransaction is set.
 */
public final class ContextBlock {
    public final ConnectionBlock block;
    public final BaseDatabase database;
    public final boolean readOnly;
    public final boolean inTransaction;

    public ContextBlock(ConnectionBlock block, BaseDatabase database, Continuation<?> continuation, boolean readOnly, boolean inTransaction) {
        this.block = block;
        this.database = database;
        this.readOnly = readOnly;
        this.inTransaction = inTransaction;
    }

    public Object run() {
        return database.perform(readOnly, new CompatBlock(block, database, null, inTransaction, readOnly));
    }
}
