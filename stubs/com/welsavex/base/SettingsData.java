package com.welsavex.base;

/**
 * Stand-in: the enum of TypedKeyValue's key material type, an ad-SDK internal. The withheld schema
 * names none of its constants, so only UNRECOGNIZED stands and no number maps to a constant.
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
