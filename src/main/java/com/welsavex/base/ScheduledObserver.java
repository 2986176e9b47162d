/*
 * Wraps a ResultObserver so that its success or error runs as a zero-delay task on the scheduler,
 * while onSubscribe reaches the downstream at once on the caller's thread.
 */
package com.welsavex.base;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the result on to the downstream observer on the given scheduler.
 */
public final class ScheduledObserver implements ResultObserver {
    public final ResultObserver downstream;
    public final WorkScheduler scheduler;

    public ScheduledObserver(ResultObserver downstream, WorkScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Passing the disposable straight through lets the downstream dispose before any result is
        // scheduled.
        downstream.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Object value) {
        scheduler.scheduleDirect(() -> downstream.onSuccess(value), 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onError(Throwable e) {
        scheduler.scheduleDirect(() -> downstream.onError(e), 0L, TimeUnit.MILLISECONDS);
    }
}
