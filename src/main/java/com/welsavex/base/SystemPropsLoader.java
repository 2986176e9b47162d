/*
 * Holds a single mutable static int named state and nothing else.
 */
package com.welsavex.base;

public final class SystemPropsLoader {
    public static int state;
}
