package com.welsavex.base;

import android.view.View;

/**
 * The views of layout item: a history row.
 */
public final class MergedBinding {
    public final View root;
    public final View content;
    public final View time;

    public MergedBinding(View root, View content, View offset, View offset0, View time, int kind) {
        this.root = root;
        this.content = content;
        this.time = time;
    }
}
