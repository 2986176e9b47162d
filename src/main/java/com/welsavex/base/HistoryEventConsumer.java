package com.welsavex.base;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the app's events into HistoryFragment (kinds 0 and 1, one per event stream): the page
 * shows its empty state again.
 */
public final class HistoryEventConsumer implements Consumer<Object> {
    public final HistoryFragment fragment;

    public HistoryEventConsumer(HistoryFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object event) {
        fragment.updateEmptyState();
    }
}
