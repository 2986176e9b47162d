package com.welsavex.base;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * A click on an item of a ToolbarActionBar's menu goes to its window callback.
 */
public final class MenuItemClicker implements Toolbar.OnMenuItemClickListener {
    public final ToolbarActionBar bar;

    public MenuItemClicker(ToolbarActionBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return bar.windowCallback.onMenuItemSelected(0, item);
    }
}
