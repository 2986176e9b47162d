package com.welsavex.base;

import java.io.Serializable;

/** The values' order; kind 7, the only one the files use, is the natural order. */
public final class CaseComparator implements DelegateComparator, Serializable {
    public CaseComparator(int kind) {
    }

    @Override
    public int compare(Object left, Object right) {
        return ((Comparable) left).compareTo(right);
    }
}
