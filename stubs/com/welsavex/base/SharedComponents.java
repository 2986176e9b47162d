/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * Holds the default SharedComponent.
 */
public final class SharedComponents {
    public static final SharedComponentImpl defaultInstance = new SharedComponentImpl();
}
