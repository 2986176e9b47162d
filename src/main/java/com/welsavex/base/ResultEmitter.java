package com.welsavex.base;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands an {@link EmitterSource}'s result to the observer, at most once and not after dispose.
 */
public final class ResultEmitter extends AtomicBoolean implements Disposable {
    public final ResultObserver observer;

    public ResultEmitter(ResultObserver observer) {
        this.observer = observer;
    }

    public void onSuccess(Object value) {
        if (!getAndSet(true)) {
            observer.onSuccess(value);
        }
    }

    /**
     * Gives the error to the observer; false when a result was already given or it was disposed.
     */
    public boolean tryOnError(Throwable e) {
        if (getAndSet(true)) {
            return false;
        }
        observer.onError(e);
        return true;
    }

    @Override
    public void dispose() {
        set(true);
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
