package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * A MultiType binder for one item class of a TypedItemAdapter. Raw so that one binder class can
 * be registered for any item class.
 */
public abstract class ItemBinder extends ItemViewBinder {
    public ItemBinder(int flags) {
    }

    public abstract ItemHolder onCreate(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBind(ItemHolder holder, Object item);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return onCreate(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        onBind((ItemHolder) holder, item);
    }
}
