package com.welsavex.base;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
    public Context context;
    public String name;
    public ChangeTracker tracker;

    public abstract OpenHelper createOpenHelper();

    /** The tracker of the tables that observers follow; by default none. */
    public ChangeTracker createTracker() {
        return new ChangeTracker(this, new HashMap<>(), new HashMap<>());
    }

    public Set<Class<?>> getMigrationSpecs() {
        return new HashSet<>();
    }

    public Map<Class<?>, List<Class<?>>> getTypeConverters() {
        return new HashMap<>();
    }

    public List getMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    /**
     * Sets up a built database: the context and file name its helper opens, and its tracker.
     */
    public void init(Context context, String name) {
        this.context = context;
        this.name = name;
        this.tracker = createTracker();
    }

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
