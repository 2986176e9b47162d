package com.welsavex.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of a list row.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
