package com.welsavex.base;

/**
 * Holder of the parser that reads the A/B config.
 */
public final class ConfigState {
    public Object gson;
}
