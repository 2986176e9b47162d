package com.welsavex.base;

/**
 * Stand-in of an ad SDK flag: a key and a default value. There is no flag source here, so its
 * value is the default.
 */
public class AdsFlag {
    public final String key;
    public final Object defaultValue;

    AdsFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static AdsFlag booleanFlag(String key, boolean defaultValue) {
        return new AdsFlag(key, defaultValue);
    }

    public Object get() {
        return defaultValue;
    }
}
