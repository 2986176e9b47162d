package com.welsavex.base;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs work on an RxJava scheduler, or on a Handler's thread when it has no scheduler.
 */
public final class WorkScheduler {
    public final Scheduler scheduler;
    public final Handler handler;

    public WorkScheduler(Scheduler scheduler, Handler handler) {
        this.scheduler = scheduler;
        this.handler = handler;
    }

    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (scheduler != null) {
            return scheduler.scheduleDirect(run, delay, unit);
        }
        handler.postDelayed(run, unit.toMillis(delay));
        return Disposable.fromRunnable(() -> handler.removeCallbacks(run));
    }
}
