package com.welsavex.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleScopes {
    /** A scope that ends when the owner's lifecycle reaches the event. */
    public static ScopeSource from(LifecycleOwner owner, LifecycleEvent event) {
        return new ScopeSource(owner, Lifecycle.Event.valueOf(event.name()));
    }
}
