package com.welsavex.base;

import android.view.View;

/**
 * The views of layout item: a history row.
 */
public final class MergedBinding {
    public final View root;
    public final View content;
    public final View offset;
    public final View offset0;
    public final View time;

    public MergedBinding(View root, View content, View offset, View offset0, View time, int kind) {
        this.root = root;
        this.content = content;
        this.offset = offset;
        this.offset0 = offset0;
        this.time = time;
    }
}
