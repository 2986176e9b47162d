package com.welsavex.base;

/**
 * When a button's last accepted click happened, for dropping quick repeats.
 */
public final class ClickTimer {
    public long lastClickTime;

    /** True, and the click is recorded, when it comes more than 500 ms after the last accepted one. */
    public boolean accept() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > 500L) {
            lastClickTime = time;
            return true;
        }
        return false;
    }
}
