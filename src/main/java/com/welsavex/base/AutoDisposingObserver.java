package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs the action when its timer completes, unless the scope ended first: the scope's end
 * disposes the timer.
 */
public final class AutoDisposingObserver implements ScopedObserver {
    public final ScopeSource scope;
    public final Runnable action;

    public AutoDisposingObserver(ScopeSource scope, Runnable action) {
        this.scope = scope;
        this.action = action;
    }

    @Override
    public void onSubscribe(Disposable d) {
        scope.subscribe(d::dispose);
    }

    @Override
    public void onComplete() {
        try {
            action.run();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorHooks.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorHooks.onError(e);
    }
}
