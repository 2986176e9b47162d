package com.welsavex.base;

/** The default delay source. */
public final class DefaultDelayExecutor implements DelaySource {
    public static final DefaultDelayExecutor INSTANCE = new DefaultDelayExecutor();
}
