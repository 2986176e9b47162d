package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A handle that runs its action once, when it is disposed.
 */
public final class ActionHandle implements Disposable {
    public final Disposable handle;

    public ActionHandle(int kind, RunnableAction action) {
        this.handle = Disposable.fromAction(action::run);
    }

    @Override
    public void dispose() {
        handle.dispose();
    }

    @Override
    public boolean isDisposed() {
        return handle.isDisposed();
    }
}
