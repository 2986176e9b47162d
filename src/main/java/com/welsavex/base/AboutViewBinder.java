/*
 * Wraps one of the about library's row binders, picked once in the constructor from its kind, and
 * passes view-holder creation, binding and item ids straight to it. One wrapper class can
 * therefore stand in for every row type of the about list.
 */
package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.about.CardViewBinder;
import com.drakeet.about.CategoryViewBinder;
import com.drakeet.about.LicenseViewBinder;
import com.drakeet.about.LineViewBinder;
import com.drakeet.multitype.ItemViewBinder;

/**
 * The about page's row binders by kind: 0 card, 1 category (section title), 2 license, any other
 * a divider line.
 */
public final class AboutViewBinder extends ItemViewBinder {
    public final ItemViewBinder binder;

    /**
     * Any kind outside 0 to 2, negatives included, falls to the divider; for example, kind 7 or
     * kind -1 gives a LineViewBinder.
     */
    public AboutViewBinder(int kind) {
        switch (kind) {
            case 0:
                binder = new CardViewBinder();
                break;
            case 1:
                binder = new CategoryViewBinder();
                break;
            case 2:
                binder = new LicenseViewBinder();
                break;
            default:
                binder = new LineViewBinder();
                break;
        }
    }

    /**
     * The wrapper keeps no state of its own, so each call's result is exactly the wrapped
     * binder's.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return binder.onCreateViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        binder.onBindViewHolder(holder, item);
    }

    @Override
    public long getItemId(Object item) {
        return binder.getItemId(item);
    }
}
