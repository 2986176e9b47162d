package com.welsavex.base;

/** A constant that SortedValues reads and discards; the files never use its text. */
public final class StringConstants {
    public static final String VALUE = "";
}
