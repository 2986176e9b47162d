package com.welsavex.base;

import android.content.Context;
import android.view.KeyEvent;

/**
 * An action bar: the calls a screen makes on its bar.
 */
public abstract class ActionBarBase {
    /** Shows the home button as up (back). */
    public abstract void setDisplayHomeAsUpEnabled(boolean enable);

    /** Shows the home area. */
    public abstract void showHome();

    public abstract void C(boolean enable);

    /** Sets the window title shown on the bar. */
    public abstract void setWindowTitle(CharSequence title);

    /** Closes the options menu; true if one was open. */
    public abstract boolean closeOptionsMenu();

    /** Collapses an expanded action view; true if there was one. */
    public abstract boolean collapseActionView();

    /** Tells the bar its menu was shown or hidden. */
    public abstract void dispatchMenuVisibilityChanged(boolean visible);

    /** The display option flags. */
    public abstract int getDisplayOptions();

    /** The context for views on the bar. */
    public abstract Context getThemedContext();

    /** Rebuilds the options menu; true if the bar handles it. */
    public abstract boolean invalidateOptionsMenu();

    public abstract void u();

    /** The bar is being destroyed. */
    public abstract void onDestroy();

    /** Runs the menu item for a keyboard shortcut; true if one ran. */
    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    /** Handles the menu key; true if handled. */
    public abstract boolean onMenuKeyEvent(KeyEvent event);

    /** Opens the options menu; true if it opened. */
    public abstract boolean openOptionsMenu();

    public abstract void z(boolean enable);
}
