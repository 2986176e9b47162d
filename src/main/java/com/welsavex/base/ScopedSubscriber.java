/*
 * Cancellation comes from two places, the scope's end and a throwing consumer, and both go through
 * cancel(), whose flag then silences onNext and onError.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.functions.Consumer;

import org.reactivestreams.Subscription;

/**
 * Hands a stream's values to a consumer until its scope ends; then the stream is cancelled.
 * Call it on the main thread.
 */
public class ScopedSubscriber implements FlowableSubscriber<Object> {
    public final ScopeSource scope;
    public final Consumer<Object> consumer;
    public Subscription upstream;
    public boolean cancelled;

    public ScopedSubscriber(ScopeSource scope, Consumer<Object> consumer) {
        this.scope = scope;
        this.consumer = consumer;
    }

    @Override
    public void onSubscribe(Subscription s) {
        upstream = s;
        // The lifecycle observer is registered only after upstream is stored, so cancel() always
        // has a subscription to cancel.
        scope.subscribe(this::cancel);
        // Long.MAX_VALUE asks for unbounded demand, so no further request is ever made.
        s.request(Long.MAX_VALUE);
    }

    public void cancel() {
        cancelled = true;
        upstream.cancel();
    }

    @Override
    public void onNext(Object value) {
        if (cancelled) {
            return;
        }
        try {
            consumer.accept(value);
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            // A consumer failure that is not fatal cancels the stream before it is reported, so
            // any later values are dropped.
            cancel();
            ErrorHooks.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!cancelled) {
            ErrorHooks.onError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
