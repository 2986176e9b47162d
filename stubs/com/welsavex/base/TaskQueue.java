/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * A work queue. Nothing reads it; constructing it starts nothing.
 */
public final class TaskQueue {
    public TaskQueue(int kind) {
    }
}
