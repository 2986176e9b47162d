/*
 * Turns one of three sources into a single-result task, chosen by kind. Kind 0 hands a
 * ResultEmitter to an EmitterSource, kind 1 calls a Callable and delivers its value, and any other
 * kind schedules a TimeoutTask on a WorkScheduler to run 200 ms later. In every branch the
 * observer gets onSubscribe before the source is touched.
 */
package com.welsavex.base;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class DeferredSubscription extends SingleTask {
    public final int kind;
    public final Object source;

    public DeferredSubscription(int kind, Object source) {
        super(13);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Fixes kind to 2, so subscribeActual takes the default, scheduled-timeout branch for this
     * scheduler.
     */
    public DeferredSubscription(WorkScheduler scheduler) {
        super(13);
        this.source = scheduler;
        this.kind = 2;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        switch (kind) {
            case 0:
                ResultEmitter emitter = new ResultEmitter(observer);
                // The emitter is handed out before the source runs, so the observer can dispose it
                // before any value arrives.
                observer.onSubscribe(emitter);
                try {
                    EmitterSource source = (EmitterSource) this.source;
                    source.subscribe(emitter);
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    // When tryOnError returns false, the error was not delivered, so it goes to
                    // ErrorHooks instead.
                    if (!emitter.tryOnError(ex)) {
                        ErrorHooks.onError(ex);
                    }
                }
                break;

            case 1:
                RunnableAction subscription = NoOps.EMPTY_ACTION;
                ActionHandle d = new ActionHandle(1, subscription);
                observer.onSubscribe(d);
                // If the observer disposed the handle inside onSubscribe, the callable is never
                // invoked.
                if (d.isDisposed())
                    break;
                Object v;
                try {
                    v = ((Callable<?>) this.source).call();
                    // A null result becomes a NullPointerException, which the catch below reports
                    // like any other failure.
                    Objects.requireNonNull(v, "The callable returned a null value");
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    // After disposal the observer gets nothing, so the error goes to the global
                    // hook instead.
                    if (!d.isDisposed())
                        observer.onError(ex);
                    else
                        ErrorHooks.onError(ex);
                    break;
                }

                if (!d.isDisposed())
                    observer.onSuccess(v);

                break;

            default:
                TimeoutTask timeoutTask = new TimeoutTask(2, observer);
                observer.onSubscribe(timeoutTask);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // DisposableRefs.replace stores the handle that scheduleDirect returns into
                // timeoutTask.
                DisposableRefs.replace(timeoutTask, ((WorkScheduler) this.source).scheduleDirect(timeoutTask, 200L, unit));
        }
    }
}
