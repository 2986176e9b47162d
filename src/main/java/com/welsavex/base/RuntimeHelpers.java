package com.welsavex.base;

import kotlin.coroutines.Continuation;

public final class RuntimeHelpers {
    /**
     * Resumes the continuation with the value.
     */
    public static <T> void resumeCancellable(T value, Continuation<? super T> continuation) {
        continuation.resumeWith(value);
    }
}
