package com.welsavex.base;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Reports the opening and closing of an iL's toolbar menus to its window callback.
 */
public final class f8 implements MenuPresenter.Callback {
    public final iL bar;

    public f8(iL bar) {
        this.bar = bar;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (bar.l) {
            return;
        }
        bar.l = true;
        bar.i.a.dismissPopupMenus();
        bar.j.onPanelClosed(108, menu);
        bar.l = false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        bar.j.onMenuOpened(108, subMenu);
        return true;
    }
}
