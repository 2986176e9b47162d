package com.welsavex.base;

/**
 * Stand-in for an ads SDK internal work queue. Nothing reads it; constructing it starts nothing.
 */
public final class TaskQueue {
    public TaskQueue(int kind) {
    }
}
