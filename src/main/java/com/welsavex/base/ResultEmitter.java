package com.welsavex.base;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands an {@link EmitterSource}'s error to the observer, at most once and not after dispose.
 */
public final class ResultEmitter extends AtomicBoolean implements Disposable {
    public final ResultObserver observer;

    public ResultEmitter(ResultObserver observer) {
        this.observer = observer;
    }

    /**
     * Gives the error to the observer; false when an error was already given or it was disposed.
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
