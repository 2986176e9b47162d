package com.welsavex.base;

/**
 * Stand-in for an ads SDK internal: the one SharedComponent there is.
 */
public final class SharedComponentImpl implements SharedComponent {
}
