/* Stand-in for an ad-SDK internal enum whose constants no file shows. */
package com.welsavex.base;

/**
 * The enum of TypedKeyValue's key material type. The withheld schema names none of its
 * constants, so only UNRECOGNIZED stands and no number maps to a constant.
 */
public enum SettingsData {
    UNRECOGNIZED;

    public int getNumber() {
        return -1;
    }

    public static SettingsData forNumber(int number) {
        return null;
    }
}
