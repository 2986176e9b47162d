package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the one result of a {@link SingleTask}: a value or an error.
 */
public interface ResultObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable e);
}
