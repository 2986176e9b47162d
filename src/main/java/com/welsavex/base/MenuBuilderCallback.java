package com.welsavex.base;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * When a ToolbarActionBar's menu changes mode, the window callback hears that the overflow menu
 * closed, or, once prepared, that it opened.
 */
public final class MenuBuilderCallback implements MenuBuilder.Callback {
    public final ToolbarActionBar bar;

    public MenuBuilderCallback(ToolbarActionBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        if (bar.decorToolbar.toolbar.isOverflowMenuShowing()) {
            bar.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (bar.windowCallback.onPreparePanel(0, null, menu)) {
            bar.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }
}
