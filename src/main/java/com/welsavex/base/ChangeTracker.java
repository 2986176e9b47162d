/*
 * Keeps the set of tracked table names and runs each registered observer when notifyChanged names
 * one of them; any other name does nothing.
 */
package com.welsavex.base;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells its observers when one of the tracked tables was written.
 */
public final class ChangeTracker {
    public final Set<String> tables;
    /**
     * A copy-on-write set, so observers can be added or removed while a notification loop is
     * running.
     */
    public final Set<Runnable> observers = new CopyOnWriteArraySet<>();

    public ChangeTracker(BaseDatabase database, Map shadowTables, Map viewTables, String... tables) {
        this.tables = new HashSet<>(Arrays.asList(tables));
    }

    public void notifyChanged(String table) {
        if (tables.contains(table)) {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }
}
