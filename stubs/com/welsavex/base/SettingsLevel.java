/* Stand-in for an ad-SDK internal enum whose constants no file shows. */
package com.welsavex.base;

import java.util.function.IntPredicate;

/**
 * An enum of SettingsMessage. The withheld schema names none of its constants, so none stands.
 */
public enum SettingsLevel {
    ;

    /** The schema's range check for this enum's numbers: in range when a constant holds it. */
    public static Object verifier() {
        return (IntPredicate) number -> number >= 0 && number < values().length;
    }
}
