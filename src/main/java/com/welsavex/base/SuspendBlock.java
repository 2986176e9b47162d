package com.welsavex.base;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body of a coroutine: a suspending function of its receiver.
 */
public interface SuspendBlock extends Function2<Object, Continuation<? super Object>, Object> {
}
