/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * Would hand an ads request's outcome, with its options, to its ResultListener, which has no
 * members here, so there is nothing to hand on.
 */
public final class OptionsCallback implements ResultCallback {
    public OptionsCallback(ListenerOptions options, ResultListener listener, boolean flag) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onDataCleanup(Object value) {
    }
}
