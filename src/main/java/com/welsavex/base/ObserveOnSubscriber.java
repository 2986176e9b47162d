/*
 * Forwards a Flowable's signals to a downstream subscriber. onNext, onError and onComplete move
 * onto the scheduler, while onSubscribe passes through on the calling thread.
 */
package com.welsavex.base;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import org.reactivestreams.Subscription;

/**
 * Hands a stream's values, error and end to its downstream on the given scheduler.
 */
public final class ObserveOnSubscriber implements FlowableSubscriber<Object> {
    public final FlowableSubscriber<Object> downstream;
    public final WorkScheduler scheduler;

    public ObserveOnSubscriber(FlowableSubscriber<Object> downstream, WorkScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // The subscription passes straight through, so downstream requests and cancels reach the
        // upstream without rescheduling.
        downstream.onSubscribe(s);
    }

    @Override
    public void onNext(Object value) {
        // Each value is scheduled as its own zero-delay task, so delivery order depends on the
        // scheduler.
        scheduler.scheduleDirect(() -> downstream.onNext(value), 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onError(Throwable e) {
        scheduler.scheduleDirect(() -> downstream.onError(e), 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onComplete() {
        scheduler.scheduleDirect(downstream::onComplete, 0L, TimeUnit.MILLISECONDS);
    }
}
