package com.welsavex.base;

/**
 * The lifecycle event that ends a scope (an androidx Lifecycle.Event of the same name).
 */
public enum LifecycleEvent {
    ON_DESTROY
}
