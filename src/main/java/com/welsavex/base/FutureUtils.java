package com.welsavex.base;

public final class FutureUtils {
    /**
     * The request already takes listeners, so it is its own wrapper.
     */
    public static Request wrap(Request request) {
        return request;
    }
}
