package com.welsavex.base;

import java.util.Comparator;

/** Base of the orderings; kind tells which one a merged ordering class is. */
public abstract class BaseOrdering implements Comparator {
    public BaseOrdering(int kind) {
    }
}
