package com.welsavex.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineStarter {
    /**
     * Builds the coroutine that runs the block on the receiver and ends in completion; it does
     * not start it.
     */
    public static Continuation<Unit> create(SuspendBlock block, Object receiver, Continuation<Object> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * The continuation as its context's dispatcher runs it.
     */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
