package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drakeet.multitype.ItemViewBinder;

/**
 * A MultiType binder whose subclasses make their holder in onCreate and fill it in onBind.
 */
public abstract class ItemBinder<T, VH extends ItemHolder> extends ItemViewBinder<T, VH> {
    public ItemBinder(int kind) {
    }

    public abstract void onBind(VH holder, T item);

    public abstract VH onCreate(LayoutInflater inflater, ViewGroup parent);

    @Override
    public final void onBindViewHolder(VH holder, T item) {
        onBind(holder, item);
    }

    @Override
    public final VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return onCreate(inflater, parent);
    }
}
