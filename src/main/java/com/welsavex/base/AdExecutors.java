package com.welsavex.base;

import java.util.concurrent.Executors;

public final class AdExecutors {
    /** Runs each task on a pooled thread, never on the caller's. */
    public static final BackgroundExecutor background = Executors.newCachedThreadPool()::execute;
}
