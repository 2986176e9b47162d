package com.welsavex.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.about.Recommendation;

import java.util.List;

/**
 * Kind 1 puts a 1px gap below a license or recommendation row that is followed by another row of
 * the same class. Other kinds add no offsets.
 */
public final class ItemDivider extends RecyclerView.ItemDecoration {
    public final TypedItemAdapter adapter;
    public final int kind;

    public ItemDivider(TypedItemAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (kind != 1 || adapter.getItemCount() == 0) {
            return;
        }
        List items = adapter.getItems();
        int position = parent.getChildAdapterPosition(view);
        if (position + 1 < items.size()) {
            for (Class cls : new Class[]{LicenseItem.class, Recommendation.class}) {
                if (cls.isInstance(items.get(position)) && cls.isInstance(items.get(position + 1))) {
                    outRect.set(0, 0, 0, 1);
                }
            }
        }
    }
}
