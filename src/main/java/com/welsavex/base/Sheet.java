package com.welsavex.base;

/**
 * A panel that a page change collapses.
 */
public interface Sheet {
    void setExpanded(boolean expanded);
}
