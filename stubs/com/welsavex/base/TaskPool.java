package com.welsavex.base;

/**
 * Stand-in for an ads SDK internal task pool. Nothing reads it; constructing it starts nothing.
 */
public final class TaskPool {
    public TaskPool(int kind) {
    }
}
