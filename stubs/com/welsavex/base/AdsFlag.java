/* Stand-in of an ad SDK flag: there is no flag source here, so its value is the default. */
package com.welsavex.base;

/**
 * An ad SDK flag: a key and a default value. The two numbers of the four-argument form are
 * accepted as given and not interpreted.
 */
public final class AdsFlag {
    public final String key;
    public final Object defaultValue;

    public AdsFlag(String key, Object defaultValue, int first, int second) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static AdsFlag booleanFlag(String key, boolean defaultValue) {
        return new AdsFlag(key, defaultValue, 0, 0);
    }

    public Object get() {
        return defaultValue;
    }
}
