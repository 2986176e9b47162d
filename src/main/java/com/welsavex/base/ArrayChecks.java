package com.welsavex.base;

public final class ArrayChecks {
    /** Throws NullPointerException naming the first null among the first length elements. */
    public static Object[] requireNonNullElements(int length, Object[] items) {
        for (int i = 0; i < length; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return items;
    }
}
