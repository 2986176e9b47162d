package com.welsavex.base;

import java.util.concurrent.Executor;

/**
 * An executor that runs its tasks off the caller's thread.
 */
public interface BackgroundExecutor extends Executor {
}
