package com.welsavex.base;

import java.util.Comparator;

/** A comparator that SerializableComparator wraps. */
public interface DelegateComparator extends Comparator {
}
