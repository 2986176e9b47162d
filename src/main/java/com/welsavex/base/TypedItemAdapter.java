package com.welsavex.base;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.Collections;
import java.util.List;

/**
 * MultiType's adapter: each item class is bound by the binder registered for it.
 */
public class TypedItemAdapter extends MultiTypeAdapter {
    /**
     * defaults is Kotlin's default-argument mask: with bit 0 set, items is not given and the list
     * starts empty.
     */
    public TypedItemAdapter(int defaults, List items) {
        super((defaults & 1) != 0 ? Collections.emptyList() : items);
    }

    public void prepare() {
        setHasStableIds(true);
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
