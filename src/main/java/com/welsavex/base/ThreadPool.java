package com.welsavex.base;

import java.util.concurrent.Executor;

/** The executor ExecutorConfig runs work on. */
public interface ThreadPool extends Executor {
}
