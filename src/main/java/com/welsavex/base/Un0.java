package com.welsavex.base;

/**
 * Kind 13: the menu callback of an iL, kept on it.
 */
public final class Un0 {
    public final int kind;
    public final Object target;

    public Un0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
