/*
 * Two static names for the same single Logger instance.
 */
package com.welsavex.base;

/**
 * The shared logger.
 */
public final class LogHolder {
    public static final Logger INSTANCE = new Logger();
    public static final Logger logger = INSTANCE;
}
