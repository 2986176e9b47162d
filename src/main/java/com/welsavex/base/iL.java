package com.welsavex.base;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class iL extends mf {
    public boolean l;
    public boolean m;
    public boolean n;
    public final ArrayList o = new ArrayList<>();
    public final Runner p = new Runner(27, this);
    public final lL i;
    public final Window.Callback j;
    public final Un0 k;

    /**
     * The title is stored and shown only while the wrapper's g flag is false. It reaches the
     * Toolbar only when bit 8 of the display flags b is set.
     */
    public iL(Toolbar toolbar, CharSequence title, l3 callback) {
        ki0 listener = new ki0(14, this);
        toolbar.getClass();
        i = new lL(toolbar, false);
        callback.getClass();
        this.j = callback;
        i.k = callback;
        toolbar.setOnMenuItemClickListener(listener);
        if (!i.g) {
            i.h = title;
            if ((i.b & 8) != 0) {
                Toolbar bar = i.a;
                bar.setTitle(title);
                if (i.g) {
                    oO.n(bar.getRootView(), title);
                }
            }
        }
        k = new Un0(13, this);
    }

    @Override
    public final void A(boolean enable) {
        lL wrapper = this.i;
        // Clearing bit 4 and then OR-ing it back always leaves bit 4 set. Every other display bit
        // is kept as it was.
        wrapper.a(wrapper.b & ~4 | 4);
    }

    @Override
    public final void B() {
        lL wrapper = this.i;
        wrapper.a(wrapper.b & ~2 | 2);
    }

    @Override
    public final void C(boolean enable) {}

    @Override
    public final void D(CharSequence title) {
        lL wrapper = this.i;
        if (!wrapper.g) {
            Toolbar bar = wrapper.a;
            wrapper.h = title;
            if ((wrapper.b & 8) != 0) {
                bar.setTitle(title);
                if (wrapper.g) {
                    oO.n(bar.getRootView(), title);
                }
            }
        }
    }

    /**
     * The panel and menu callbacks are installed on the first call only, guarded by m. They are
     * also copied onto the ActionMenuView if one already exists.
     */
    public final Menu N() {
        boolean menuSet = this.m;
        lL wrapper = this.i;
        if (!menuSet) {
            f8 panelCallback = new f8(this);
            Qn0 menuCallback = new Qn0(15, this);
            Toolbar bar = wrapper.a;
            bar.setMenuCallbacks(panelCallback, menuCallback);
            this.m = true;
        }
        return wrapper.a.getMenu();
    }

    @Override
    public final boolean d() {
        Toolbar menuView = i.a;
        if (menuView != null) {
            Toolbar presenter = menuView;
            if (presenter != null && presenter.hideOverflowMenu()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true whenever an expanded item is present, after collapsing its action view.
     */
    @Override
    public final boolean e() {
        Toolbar expandedPresenter = i.a;
        if (expandedPresenter != null) {
            Toolbar item = expandedPresenter.hasExpandedActionView() ? expandedPresenter : null;
            if (item != null) {
                if (expandedPresenter == null) {
                    item = null;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g(boolean visible) {
        // Listeners are visited only when the visibility actually changes. Repeating the same
        // value does nothing.
        if (visible != this.n) {
            this.n = visible;
            ArrayList listeners = this.o;
            if (listeners.size() > 0) {
                listeners.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final int k() {
        return i.b;
    }

    @Override
    public final Context o() {
        return i.a.getContext();
    }

    @Override
    public final boolean r() {
        lL wrapper = this.i;
        View bar = wrapper.a;
        Runner updater = this.p;
        // Removing p before posting leaves at most one pending run of it, however often this is
        // called.
        bar.removeCallbacks(updater);
        View target = wrapper.a;
        WeakHashMap viewCompatMap = oO.a;
        target.postOnAnimation(updater);
        return true;
    }

    @Override
    public final void u() {}

    @Override
    public final void v() {
        // Cancels any run of p still queued by r().
        i.a.removeCallbacks(p);
    }

    @Override
    public final boolean w(int keyCode, KeyEvent event) {
        Menu menu = N();
        if (menu != null) {
            // Keyboard type 1 is KeyCharacterMap.NUMERIC. Qwerty mode is on for every other
            // keyboard type.
            menu.setQwertyMode(KeyCharacterMap.load(event.getDeviceId()).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean x(KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP, so y() runs on release only. The event is reported as
        // handled either way.
        if (event.getAction() == 1) {
            y();
        }
        return true;
    }

    @Override
    public final boolean y() {
        return i.a.showOverflowMenu();
    }

    @Override
    public final void z(boolean enable) {}
}
