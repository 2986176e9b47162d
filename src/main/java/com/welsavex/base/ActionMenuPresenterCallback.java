/*
 * Passes the presenter's menu events on to the bar's window callback under the support action bar
 * feature id.
 */
package com.welsavex.base;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Reports the opening and closing of a ToolbarActionBar's menus to its window callback.
 */
public final class ActionMenuPresenterCallback implements MenuPresenter.Callback {
    public final ToolbarActionBar bar;

    public ActionMenuPresenterCallback(ToolbarActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // The flag blocks re-entry: if dismissing the popups leads back into onCloseMenu, the
        // nested call returns at once, so onPanelClosed is reported once per close.
        if (bar.closingActionMenu) {
            return;
        }
        bar.closingActionMenu = true;
        bar.decorToolbar.toolbar.dismissPopupMenus();
        bar.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        bar.closingActionMenu = false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        bar.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
        // Returning true tells the presenter the submenu open was handled.
        return true;
    }
}
