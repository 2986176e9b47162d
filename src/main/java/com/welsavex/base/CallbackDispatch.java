package com.welsavex.base;

import java.util.concurrent.ExecutionException;

/**
 * Runs as a listener of a completed request: its value goes to onDataCleanup, its failure (the
 * cause of the ExecutionException) to onError.
 */
public final class CallbackDispatch implements Runnable {
    public final Request request;
    public final ResultCallback callback;

    public CallbackDispatch(Request request, int kind, ResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = request.get();
        } catch (ExecutionException e) {
            callback.onError(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.onError(e);
            return;
        }
        callback.onDataCleanup(value);
    }
}
