package com.welsavex.base;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler for timers and other short work.
 */
public final class SchedulerProvider {
    public static final WorkScheduler DEFAULT = new WorkScheduler(Schedulers.computation(), null);

    public static WorkScheduler defaultScheduler() {
        return DEFAULT;
    }
}
