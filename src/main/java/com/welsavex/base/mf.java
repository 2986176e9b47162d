package com.welsavex.base;

import android.content.Context;
import android.view.KeyEvent;

/**
 * An action bar: the calls a screen makes on its bar.
 */
public abstract class mf {
    /** Shows the home button as up (back). */
    public abstract void A(boolean enable);

    /** Shows the home area. */
    public abstract void B();

    public abstract void C(boolean enable);

    /** Sets the window title shown on the bar. */
    public abstract void D(CharSequence title);

    /** Closes the options menu; true if one was open. */
    public abstract boolean d();

    /** Collapses an expanded action view; true if there was one. */
    public abstract boolean e();

    /** Tells the bar its menu was shown or hidden. */
    public abstract void g(boolean visible);

    /** The display option flags. */
    public abstract int k();

    /** The context for views on the bar. */
    public abstract Context o();

    /** Rebuilds the options menu; true if the bar handles it. */
    public abstract boolean r();

    public abstract void u();

    /** The bar is being destroyed. */
    public abstract void v();

    /** Runs the menu item for a keyboard shortcut; true if one ran. */
    public abstract boolean w(int keyCode, KeyEvent event);

    /** Handles the menu key; true if handled. */
    public abstract boolean x(KeyEvent event);

    /** Opens the options menu; true if it opened. */
    public abstract boolean y();

    public abstract void z(boolean enable);
}
