/*
 * Holds one DefaultDispatcher, created when the class is initialised.
 */
package com.welsavex.base;

public final class DispatcherDefaults {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
}
