/*
 * Iterates a list by index and reads its size on each hasNext, so rows appended during iteration
 * are reached.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.List;

/** A read-only cursor over a list. */
public final class ListCursor implements Iterator<Object> {
    private final List<?> items;
    private int position;

    public ListCursor(List<?> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return position < items.size();
    }

    @Override
    public Object next() {
        // Past the end, List.get throws IndexOutOfBoundsException.
        return items.get(position++);
    }
}
