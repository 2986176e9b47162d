package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A timer's tick: kind 2 gives 0L to a {@link ResultObserver}, kind 0 completes a
 * {@link ScopedObserver}. Holds the scheduled handle.
 */
public final class TimeoutTask extends AtomicReference<Disposable> implements Runnable, Disposable {
    public final int kind;
    public final Object observer;

    public TimeoutTask(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((ResultObserver) observer).onSuccess(0L);
        } else if (kind == 0) {
            ((ScopedObserver) observer).onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableRefs.DISPOSED;
    }
}
