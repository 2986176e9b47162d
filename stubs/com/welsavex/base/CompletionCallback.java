/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * Would hand an ads request's outcome to its ResultListener, which has no members here, so there
 * is nothing to hand on.
 */
public final class CompletionCallback implements ResultCallback {
    public CompletionCallback(ResultListener listener) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onDataCleanup(Object value) {
    }
}
