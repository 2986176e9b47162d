/*
 * Holds an executor for plain tasks and a scheduler for timed ones, plus a running flag that
 * starts out true.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorConfig {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * volatile, so a change made on one thread is seen by the others.
     */
    public volatile boolean running = true;

    public ExecutorConfig(final ThreadPool executor, final ScheduledExecutorService scheduler, final Monitor monitor) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
