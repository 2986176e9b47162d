package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of a history insert: a saved row becomes the last entry, so the same text is not added
 * twice in a row. Kind 1 is read text, 0 a web address.
 */
public final class SaveCallback implements ResultObserver {
    public final HistoryEntry entry;

    public SaveCallback(HistoryEntry entry, int kind) {
        this.entry = entry;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onSuccess(Object id) {
        AppState.lastEntry = entry;
    }

    @Override
    public final void onError(Throwable e) {
        Logger.debug(e);
    }
}
