package com.welsavex.base;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Kind 15: when an iL's menu changes mode, the window callback hears that the overflow menu
 * closed, or, once prepared, that it opened.
 */
public final class Qn0 implements MenuBuilder.Callback {
    public final int kind;
    public final Object target;

    public Qn0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        iL bar = (iL) target;
        if (bar.i.a.isOverflowMenuShowing()) {
            bar.j.onPanelClosed(108, menu);
        } else if (bar.j.onPreparePanel(0, null, menu)) {
            bar.j.onMenuOpened(108, menu);
        }
    }
}
