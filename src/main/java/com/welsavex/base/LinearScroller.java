package com.welsavex.base;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Kind 1 scrolls the target view to the centre of the list; other kinds keep LinearSmoothScroller's
 * snapping.
 */
public final class LinearScroller extends LinearSmoothScroller {
    public final int kind;

    public LinearScroller(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (kind) {
            case 1:
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }
}
