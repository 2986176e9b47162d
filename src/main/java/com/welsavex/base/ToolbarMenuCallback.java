package com.welsavex.base;

/**
 * The menu callback of a ToolbarActionBar, kept on it.
 */
public final class ToolbarMenuCallback {
    public final ToolbarActionBar bar;

    public ToolbarMenuCallback(ToolbarActionBar bar) {
        this.bar = bar;
    }
}
