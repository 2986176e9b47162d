/*
 * Replaces HistoryFragment's rows with each emitted list. It redraws the adapter, hides the
 * progress view and refreshes the empty state. The kind argument is not stored.
 */
package com.welsavex.base;

import android.view.View;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes values into a fragment. Kind 1: the history rows into HistoryFragment's list.
 */
public final class FragmentConsumer implements Consumer<Object> {
    public final Object fragment;

    public FragmentConsumer(int kind, Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        HistoryFragment history = (HistoryFragment) fragment;
        // Clearing before addAll makes each emission replace the rows instead of adding to them.
        history.items.clear();
        history.items.addAll((List) value);
        history.adapter.notifyDataSetChanged();
        history.binding.progress.setVisibility(View.GONE);
        history.updateEmptyState();
    }
}
