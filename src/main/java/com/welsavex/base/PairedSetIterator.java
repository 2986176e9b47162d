/*
 * hasNext looks ahead and caches one element in next, with the hasNext flag marking it as not yet
 * taken; next clears the flag to consume it. Elements of the second set are checked against the
 * first with contains, so shared elements appear once.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Iterates the union of two sets: every element of the first, then the elements of the second
 * that the first does not hold.
 */
public final class PairedSetIterator implements Iterator<Object> {
    private final Set<?> first;
    private final Iterator<?> firstElements;
    private final Iterator<?> secondElements;
    private Object next;
    private boolean hasNext;

    public PairedSetIterator(Set<?> first, Set<?> second) {
        this.first = first;
        this.firstElements = first.iterator();
        this.secondElements = second.iterator();
    }

    @Override
    public boolean hasNext() {
        // Because an element is already cached, repeated hasNext calls don't advance either
        // iterator.
        if (hasNext) {
            return true;
        }
        if (firstElements.hasNext()) {
            next = firstElements.next();
            hasNext = true;
            return true;
        }
        while (secondElements.hasNext()) {
            Object element = secondElements.next();
            // For example, first {a,b} and second {b,c} yield a, b, c; the second b is skipped
            // here.
            if (!first.contains(element)) {
                next = element;
                hasNext = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        hasNext = false;
        return next;
    }
}
