package com.welsavex.base;

/**
 * Window insets by type; a new one is empty, so every type has zero insets.
 */
public class rQ {
    /**
     * The implementation that answers the queries.
     */
    public final rQ a = this;

    /**
     * The insets of the types in typeMask.
     */
    public Gq f(int typeMask) {
        return Gq.NONE;
    }
}
