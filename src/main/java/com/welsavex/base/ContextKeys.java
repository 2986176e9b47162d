package com.welsavex.base;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    /** Key of a suspending transaction's element in a coroutine context. */
    public static final CoroutineContext.Key<CoroutineContext.Element> transaction = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
