package com.welsavex.base;

/** Holds a value that may change; ValueSupplier reads it at call time. */
public final class ValueSource {
    public Object value;
}
