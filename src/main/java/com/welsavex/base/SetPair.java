package com.welsavex.base;

import java.util.Set;

/**
 * Two sets read as their union: the first, then what the second adds.
 */
public final class SetPair {
    public final Set<?> first;
    public final Set<?> second;

    public SetPair(Set<?> first, Set<?> second) {
        this.first = first;
        this.second = second;
    }
}
