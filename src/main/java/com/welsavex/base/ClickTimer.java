package com.welsavex.base;

/**
 * When a button's last accepted click happened, for dropping quick repeats.
 */
public final class ClickTimer {
    public long lastClickTime;
}
