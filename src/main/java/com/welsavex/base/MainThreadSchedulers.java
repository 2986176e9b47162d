package com.welsavex.base;

/**
 * The scheduler of the main thread.
 */
public final class MainThreadSchedulers {
    public static final WorkScheduler MAIN = new WorkScheduler(null, MainThreadExecutor.handler);

    public static WorkScheduler main() {
        return MAIN;
    }
}
