/*
 * Gives the app a single static ListenerRegistry that all callers share.
 */
package com.welsavex.base;

public final class Listeners {
    public static final ListenerRegistry registry = new ListenerRegistry();
}
