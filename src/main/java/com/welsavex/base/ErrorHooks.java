package com.welsavex.base;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Errors that no observer can take go to RxJava's global error handler.
 */
public final class ErrorHooks {
    public static void onError(Throwable t) {
        RxJavaPlugins.onError(t);
    }
}
