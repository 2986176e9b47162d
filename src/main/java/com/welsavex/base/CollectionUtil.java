package com.welsavex.base;

import java.util.ArrayList;
import java.util.ListIterator;

public final class CollectionUtil {
    /** The iterator's remaining elements as an immutable list. */
    public static ValueList copyOf(ListIterator<?> iterator) {
        ArrayList<Object> items = new ArrayList<>();
        iterator.forEachRemaining(items::add);
        return ValueList.fromArray(items.size(), items.toArray());
    }
}
