/*
 * A predicate: matches says whether one element passes the filter.
 */
package com.welsavex.base;

public interface ElementFilter {
    boolean matches(Object element);
}
