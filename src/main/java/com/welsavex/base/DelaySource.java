package com.welsavex.base;

/** What runs delayed coroutine work; MainDispatcherLoader picks one. */
public interface DelaySource {
}
