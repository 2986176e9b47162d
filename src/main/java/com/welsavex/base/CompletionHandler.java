package com.welsavex.base;

/**
 * Called when a task completes, with the cause of its failure or cancellation, or null.
 */
public interface CompletionHandler {
    void invoke(Throwable cause);
}
