/*
 * Holds one MainCoroutineDispatcher, created when the class is initialised.
 */
package com.welsavex.base;

public final class DispatcherLoader {
    public static final MainCoroutineDispatcher mainDispatcher = new MainCoroutineDispatcher();
}
