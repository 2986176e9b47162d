package com.welsavex.base;

/**
 * Insets of the four edges, in pixels.
 */
public final class Gq {
    public static final Gq NONE = new Gq(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Gq(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The larger inset of the two on each edge.
     */
    public static Gq a(Gq first, Gq second) {
        return new Gq(Math.max(first.left, second.left), Math.max(first.top, second.top),
                Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }
}
