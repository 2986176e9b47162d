/*
 * Keeps a Context, a raw Set and a Registry in final fields set by its constructor, and declares
 * no methods.
 */
package com.welsavex.base;

import android.content.Context;

import java.util.Set;

public final class SetService {
    public final Context context;
    public final Set set;
    public final Registry registry;

    public SetService(Context context, Set set, Registry registry) {
        this.context = context;
        this.set = set;
        this.registry = registry;
    }
}
