/*
 * Views the first length slots of an array as a read-only List, without copying it; AbstractList
 * builds iteration and the other reads on get and size, and its add and set throw.
 */
package com.welsavex.base;

import java.util.AbstractList;

/** An immutable list over an array's first elements. */
public final class ValueList extends AbstractList<Object> {
    public static final ValueList EMPTY = new ValueList(new Object[0], 0);
    public static final ListCursor EMPTY_CURSOR = new ListCursor(EMPTY);

    private final Object[] items;
    private final int length;

    private ValueList(Object[] items, int length) {
        this.items = items;
        this.length = length;
    }

    public static ValueList fromArray(int length, Object[] items) {
        // A length of 0 returns the shared EMPTY, whatever array is passed.
        return length == 0 ? EMPTY : new ValueList(items, length);
    }

    @Override
    public Object get(int index) {
        // Only the upper bound is checked here; with length 3 over a 5-slot array, get(3) throws
        // though items[3] exists.
        if (index >= length) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return items[index];
    }

    @Override
    public int size() {
        return length;
    }
}
