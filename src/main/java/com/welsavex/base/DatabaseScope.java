package com.welsavex.base;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context that a database's work runs in.
 */
public final class DatabaseScope {
    public final CoroutineContext context;

    public DatabaseScope(CoroutineContext context) {
        this.context = context;
    }
}
