/*
 * Creates a database by loading the class named as the database class plus "_Impl" through that
 * class's own loader, calling its no-argument constructor, and then initialising it with the
 * stored context and name.
 */
package com.welsavex.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a database from the generated class beside it, named as the database class plus "_Impl".
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class<?> cls;
    public final String name;
    public final List<DatabaseCallback> callbacks = new ArrayList<>();

    public DatabaseBuilder(Context context, Class<?> cls, String name) {
        this.context = context;
        this.cls = cls;
        this.name = name;
    }

    public BaseDatabase build() {
        BaseDatabase database;
        try {
            // Passing true runs the loaded class's static setup; a missing class or constructor
            // surfaces as a RuntimeException naming it.
            database = (BaseDatabase) Class.forName(cls.getName() + "_Impl", true, cls.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls.getName() + "_Impl", e);
        }
        // Runs after construction, so the instance has its context and name before it is returned.
        database.init(context, name);
        return database;
    }
}
