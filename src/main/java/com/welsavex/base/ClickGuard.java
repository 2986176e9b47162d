package com.welsavex.base;

/**
 * Read after each handled click; nothing else uses it.
 */
public final class ClickGuard {
    public static int state;
}
