package com.welsavex.base;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Subscriber;

/**
 * A stream of values over an RxJava Flowable.
 */
public final class AsyncStream {
    public final Flowable<Object> source;

    public AsyncStream(Flowable<Object> source) {
        this.source = source;
    }

    /**
     * The same stream, subscribed to (and so run) on the given scheduler.
     */
    public AsyncStream subscribeOn(WorkScheduler scheduler) {
        return new AsyncStream(source.subscribeOn(Schedulers.from(run -> scheduler.scheduleDirect(run, 0L, TimeUnit.MILLISECONDS))));
    }

    public void subscribeActual(Subscriber<Object> subscriber) {
        source.subscribe(subscriber);
    }
}
