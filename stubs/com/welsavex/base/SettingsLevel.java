package com.welsavex.base;

import java.util.function.IntPredicate;

/**
 * Stand-in: an enum of SettingsMessage, an ad-SDK internal. The withheld schema names none of its
 * constants, so none stands.
 */
public enum SettingsLevel {
    ;

    /** The schema's range check for this enum's numbers: in range when a constant holds it. */
    public static Object verifier() {
        return (IntPredicate) number -> number >= 0 && number < values().length;
    }
}
