package com.welsavex.base;

/**
 * Stand-in for an ads SDK internal: holds the default SharedComponent.
 */
public final class SharedComponents {
    public static final SharedComponentImpl defaultInstance = new SharedComponentImpl();
}
