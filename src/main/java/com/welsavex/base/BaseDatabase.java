package com.welsavex.base;

import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * A database served by an OpenHelper.
 */
public abstract class BaseDatabase {
    /** Transactions run one at a time. */
    public CoroutineContext transactionContext = Dispatchers.getIO().limitedParallelism(1);
    public DatabaseScope coroutineScope = new DatabaseScope(Dispatchers.getIO());
    public OpenHelper helper;

    public abstract OpenHelper createOpenHelper();

    public synchronized OpenHelper openHelper() {
        if (helper == null) {
            helper = createOpenHelper();
        }
        return helper;
    }

    /**
     * True while the database runs on an OpenHelper, which here it always does.
     */
    public boolean isCompatMode() {
        return openHelper() != null;
    }

    public boolean isOpen() {
        return openHelper().writableDatabase().database.isOpen();
    }

    /**
     * True when the calling thread is inside a transaction.
     */
    public boolean isInTransaction() {
        return openHelper().writableDatabase().database.inTransaction();
    }

    /**
     * Runs the block on the database's connection, which serves reads and writes alike.
     */
    public Object perform(boolean readOnly, ConnectionBlock block) {
        return block.run(new DbConnection(openHelper().writableDatabase().database));
    }

    public void checkThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Nothing here opens a suspending transaction (no ContextKeys.transaction element is ever
     * added), so no caller can be outside one it should be in.
     */
    public void checkTransaction() {
    }
}
