/*
 * Declares a boolean ads flag for verbose logging, off by default.
 */
package com.welsavex.base;

public abstract class LogFlags {
    public static final AdsFlag VERBOSE_LOGGING_ENABLED = AdsFlag.booleanFlag("gads:log:verbose_enabled", false);
}
