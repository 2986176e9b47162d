package com.welsavex.base;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The app's two event streams, made on first use.
 */
public final class AppEvents {
    public static final Object instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppEvents::new);

    public final EventSource primaryEvents = new EventSource();
    public final EventSource secondaryEvents = new EventSource();
}
