package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the end of a timer: done, or an error.
 */
public interface ScopedObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
