package com.welsavex.base;

import android.window.BackEvent;

public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final float getProgress(BackEvent backEvent) {
        Rq.i("backEvent", backEvent);
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Rq.i("backEvent", backEvent);
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        Rq.i("backEvent", backEvent);
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Rq.i("backEvent", backEvent);
        return backEvent.getTouchY();
    }

    public final BackEvent createBackEvent(float f, float f2, float f3, int i) {
        return new BackEvent(f, f2, f3, i);
    }
}
