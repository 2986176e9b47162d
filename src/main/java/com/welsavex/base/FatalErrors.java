package com.welsavex.base;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Rethrows the errors that must never be swallowed.
 */
public final class FatalErrors {
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
