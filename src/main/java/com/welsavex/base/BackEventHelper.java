/*
 * Thin singleton wrapper over the platform predictive-back BackEvent that reads its progress,
 * swipe edge and touch coordinates and builds new events.
 */
package com.welsavex.base;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventHelper {
    /**
     * Shared stateless instance; the class has no other fields, so every caller gets the same
     * behaviour.
     */
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final float getProgress(BackEvent backEvent) {
        // Fails fast with a NullPointerException naming the parameter before reading the event;
        // each getter below does the same.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    /**
     * Arguments go in order to touch x, touch y, progress and swipe edge, which is the order the
     * BackEvent constructor takes.
     */
    public final BackEvent createBackEvent(float f, float f2, float f3, int i) {
        return new BackEvent(f, f2, f3, i);
    }
}
