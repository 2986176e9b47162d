package com.welsavex.base;

/**
 * A handle to a running task.
 */
public interface TaskHandle {
}
