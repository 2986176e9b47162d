package com.welsavex.base;

/**
 * Stand-in for the ads SDK's flag definition. No flag service runs here, so get() always gives
 * the default value. The key and the two numbers are accepted as given and not interpreted.
 */
public final class AdsFlag {
    public final Object defaultValue;

    public AdsFlag(String key, Object defaultValue, int first, int second) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
