package com.welsavex.base;

/**
 * State of a speech batch or of a file task.
 */
public enum PlayState {
    IDLE, LOADING, START, DONE, ERROR
}
