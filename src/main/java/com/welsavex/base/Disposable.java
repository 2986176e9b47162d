package com.welsavex.base;

/**
 * Undoes a registration.
 */
public interface Disposable {
    void dispose();
}
