/*
 * Holds the root and four child views of the history page.
 */
package com.welsavex.base;

import android.view.View;

/**
 * The views of layout history_fragment.
 */
public final class LayoutBinding {
    public final View root;
    public final View button;
    public final View stub;
    /**
     * FragmentConsumer hides this view once the rows have loaded.
     */
    public final View progress;
    public final View list;

    /**
     * The kind argument is not stored.
     */
    public LayoutBinding(View root, View button, View stub, View progress, View list, int kind) {
        this.root = root;
        this.button = button;
        this.stub = stub;
        this.progress = progress;
        this.list = list;
    }
}
