package com.welsavex.base;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands events to a consumer until its scope ends.
 */
public final class ScopedEventSubscriber extends ScopedSubscriber {
    public ScopedEventSubscriber(ScopeSource scope, Consumer<Object> consumer) {
        super(scope, consumer);
    }
}
