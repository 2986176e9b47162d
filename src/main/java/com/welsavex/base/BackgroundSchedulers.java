package com.welsavex.base;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler for blocking work (files, database).
 */
public final class BackgroundSchedulers {
    public static final WorkScheduler io = new WorkScheduler(Schedulers.io(), null);
}
