package com.welsavex.base;

/**
 * Actions that do nothing.
 */
public final class NoOps {
    public static final RunnableAction EMPTY_ACTION = () -> {
    };
}
