package com.welsavex.base;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A deferred job that gives one result to its observer.
 */
public abstract class SingleTask {
    public SingleTask(int kind) {
    }

    public abstract void subscribeActual(ResultObserver observer);

    public final void subscribe(ResultObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /**
     * The same job, started on the given scheduler.
     */
    public final SingleTask subscribeOn(WorkScheduler scheduler) {
        SingleTask source = this;
        return new SingleTask(0) {
            @Override
            public void subscribeActual(ResultObserver observer) {
                scheduler.scheduleDirect(() -> source.subscribe(observer), 0L, TimeUnit.MILLISECONDS);
            }
        };
    }
}
