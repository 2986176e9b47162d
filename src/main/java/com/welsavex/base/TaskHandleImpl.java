package com.welsavex.base;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A TaskHandle over a coroutine Job.
 */
public final class TaskHandleImpl implements TaskHandle {
    public final Job job;

    public TaskHandleImpl(Job job) {
        this.job = job;
    }

    /**
     * Calls the handler when the job completes, or as soon as it is cancelling when onCancelling
     * is set. A job that is already done calls it at once only with invokeImmediately.
     */
    public Disposable register(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler) {
        DisposableHandle handle = job.invokeOnCompletion(onCancelling, invokeImmediately, cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        });
        return handle::dispose;
    }
}
