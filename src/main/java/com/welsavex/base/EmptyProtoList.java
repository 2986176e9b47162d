/*
 * Backs a repeated field with an ArrayList that can be written only while isMutable is set. Reads
 * always go straight to the list, while add, set and remove first check the flag and throw
 * UnsupportedOperationException on a frozen list. A frozen list is changed through
 * mutableCopyWithCapacity, which copies its items into a new, mutable list.
 */
package com.welsavex.base;

import java.util.ArrayList;

/** The list of a repeated field; EMPTY is the frozen empty list every message starts with. */
public final class EmptyProtoList extends AbstractProtoList implements ProtoList {
    /**
     * Every message shares this list, so it is created frozen and any write to it throws.
     */
    public static final EmptyProtoList EMPTY = new EmptyProtoList(new ArrayList<>(0), false);

    private final ArrayList<Object> items;

    private EmptyProtoList(ArrayList<Object> items, boolean mutable) {
        this.items = items;
        this.isMutable = mutable;
    }

    private void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // The capacity is never below the current size: asking for 0 on a 3-item list still
        // reserves 3.
        ArrayList<Object> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new EmptyProtoList(copy, true);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        items.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        return items.remove(index);
    }
}
