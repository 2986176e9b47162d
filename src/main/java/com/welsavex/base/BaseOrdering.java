package com.welsavex.base;

import java.io.Serializable;
import java.util.Comparator;

/** Base of the orderings; kind tells which one a merged ordering class is. */
public abstract class BaseOrdering implements Comparator, Serializable {
    public BaseOrdering(int kind) {
    }
}
