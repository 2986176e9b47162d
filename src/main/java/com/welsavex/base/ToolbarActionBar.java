/*
 * Adapts an AppCompat Toolbar to the action bar API, with every call going through a
 * ToolbarWidgetWrapper that holds the Toolbar and its display flags. Display calls set bits in the
 * wrapper's displayOptions, and the wrapper shows or hides the navigation icon and title to match.
 * Menu calls go to the Toolbar's overflow menu. Menu rebuilds are posted as menuInvalidator on the
 * Toolbar's animation step, and onDestroy removes them, so a rebuild posted after onDestroy is not
 * cancelled.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public final class ToolbarActionBar extends ActionBarBase {
    public boolean closingActionMenu;
    public boolean menuCallbackSet;
    /**
     * The last value dispatchMenuVisibilityChanged recorded; it starts false, so a first call with
     * false changes nothing.
     */
    public boolean lastMenuVisibility;
    public final ArrayList menuVisibilityListeners = new ArrayList<>();
    /**
     * The same instance is both posted and removed, since removeCallbacks only matches the exact
     * Runnable that was posted.
     */
    public final Runner menuInvalidator = new Runner(27, this);
    public final ToolbarWidgetWrapper decorToolbar;
    public final Window.Callback windowCallback;
    public final ToolbarMenuCallback menuCallback;

    /**
     * The title is stored and shown only while the wrapper's titleSet flag is false. It reaches the
     * Toolbar only when DISPLAY_SHOW_TITLE is set in the display flags.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, WindowCallbackWrapper callback) {
        MenuItemClicker listener = new MenuItemClicker(this);
        // getClass() throws NullPointerException on a null toolbar before any state is built.
        toolbar.getClass();
        decorToolbar = new ToolbarWidgetWrapper(toolbar, false);
        // Same null check for the window callback, which both this bar and the wrapper keep.
        callback.getClass();
        this.windowCallback = callback;
        decorToolbar.windowCallback = callback;
        toolbar.setOnMenuItemClickListener(listener);
        // Runs after the wrapper exists; its flags start with DISPLAY_SHOW_TITLE, so the title
        // reaches the Toolbar unless the Toolbar came with its own title.
        setWindowTitle(title);
        menuCallback = new ToolbarMenuCallback(this);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean enable) {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // The bit always ends set: with DISPLAY_HOME_AS_UP as 4, options 8 become 12 and options
        // 12 stay 12, in which case setDisplayOptions sees no change and leaves the icon as it is.
        wrapper.setDisplayOptions(wrapper.displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP
                | ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Override
    public final void showHome() {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // DISPLAY_SHOW_HOME is 2; the wrapper reacts only to home-as-up and title changes, so this
        // only updates the stored flags.
        wrapper.setDisplayOptions(wrapper.displayOptions & ~ActionBar.DISPLAY_SHOW_HOME
                | ActionBar.DISPLAY_SHOW_HOME);
    }

    @Override
    public final void C(boolean enable) {}

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        if (!wrapper.titleSet) {
            Toolbar bar = wrapper.toolbar;
            wrapper.title = title;
            if ((wrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                bar.setTitle(title);
                if (wrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(bar.getRootView(), title);
                }
            }
        }
    }

    /**
     * The panel and menu callbacks are installed on the first call only, guarded by
     * menuCallbackSet.
     */
    public final Menu getMenu() {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        if (!this.menuCallbackSet) {
            ActionMenuPresenterCallback panelCallback = new ActionMenuPresenterCallback(this);
            MenuBuilderCallback builderCallback = new MenuBuilderCallback(this);
            wrapper.toolbar.setMenuCallbacks(panelCallback, builderCallback);
            this.menuCallbackSet = true;
        }
        return wrapper.toolbar.getMenu();
    }

    @Override
    public final boolean closeOptionsMenu() {
        Toolbar menuView = decorToolbar.toolbar;
        // True only when an open overflow menu was actually hidden.
        if (menuView != null && menuView.hideOverflowMenu()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean collapseActionView() {
        Toolbar expandedPresenter = decorToolbar.toolbar;
        // Collapses an expanded action view and reports whether there was one.
        if (expandedPresenter != null && expandedPresenter.hasExpandedActionView()) {
            expandedPresenter.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean visible) {
        // Only a change of visibility is recorded; repeated calls with the same value are ignored.
        if (visible != this.lastMenuVisibility) {
            this.lastMenuVisibility = visible;
            ArrayList listeners = this.menuVisibilityListeners;
            if (listeners.size() > 0) {
                listeners.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return decorToolbar.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return decorToolbar.toolbar.getContext();
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        View bar = decorToolbar.toolbar;
        // Removing menuInvalidator before posting leaves at most one pending run of it, however
        // often this is called.
        bar.removeCallbacks(menuInvalidator);
        bar.postOnAnimation(menuInvalidator);
        return true;
    }

    @Override
    public final void u() {}

    @Override
    public final void onDestroy() {
        // Cancels any run of menuInvalidator still queued by invalidateOptionsMenu().
        decorToolbar.toolbar.removeCallbacks(menuInvalidator);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        // getMenu also installs the menu callbacks if they were not yet set.
        Menu menu = getMenu();
        if (menu != null) {
            // Qwerty mode is on unless the event's keyboard is numeric, so each item's alphabetic
            // shortcut is matched rather than its numeric one.
            menu.setQwertyMode(KeyCharacterMap.load(event.getDeviceId()).getKeyboardType()
                    != KeyCharacterMap.NUMERIC);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent event) {
        // openOptionsMenu() runs on release only. The event is reported as handled either way.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        // Returns whether the Toolbar's overflow menu was shown.
        return decorToolbar.toolbar.showOverflowMenu();
    }

    @Override
    public final void z(boolean enable) {}
}
