package com.welsavex.base;

/**
 * A panel that can be expanded or collapsed.
 */
public interface Sheet {
    void setExpanded(boolean expanded);
}
