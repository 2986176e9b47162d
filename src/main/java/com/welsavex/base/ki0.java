package com.welsavex.base;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Kind 14: a click on an item of an iL's toolbar menu goes to its window callback.
 */
public final class ki0 implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public ki0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((iL) target).j.onMenuItemSelected(0, item);
    }
}
