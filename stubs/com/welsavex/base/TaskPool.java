/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * A task pool. Nothing reads it; constructing it starts nothing.
 */
public final class TaskPool {
    public TaskPool(int kind) {
    }
}
