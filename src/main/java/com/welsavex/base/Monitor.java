package com.welsavex.base;

/** The monitor handed to ExecutorConfig. */
public interface Monitor {
}
