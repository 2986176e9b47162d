package com.welsavex.base;

/**
 * An action that may throw.
 */
public interface RunnableAction {
    void run() throws Throwable;
}
