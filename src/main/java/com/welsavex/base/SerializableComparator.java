/*
 * Wraps a DelegateComparator in a Serializable ordering that forwards comparison, hashing and
 * printing to it; two wrappers are equal exactly when their delegates are equal.
 */
package com.welsavex.base;

import java.io.Serializable;

public final class SerializableComparator extends BaseOrdering implements Serializable {

    public final DelegateComparator comparator;

    public SerializableComparator(DelegateComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableComparator) {
            return this.comparator.equals(((SerializableComparator) obj).comparator);
        }
        return false;
    }

    public final int hashCode() {
        return this.comparator.hashCode();
    }

    public final String toString() {
        return this.comparator.toString();
    }
}
