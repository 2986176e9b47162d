/*
 * Holds the one shared AdAB, built when this class first loads, which starts its background config
 * read at that moment.
 */
package com.welsavex.base;

public final class AdHolder {
    public static final AdAB adAB = new AdAB();
}
