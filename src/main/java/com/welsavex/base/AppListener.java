package com.welsavex.base;

/**
 * A listener entry of the application, told apart by kind.
 */
public final class AppListener {
    public final int kind;

    public AppListener(int kind) {
        this.kind = kind;
    }
}
