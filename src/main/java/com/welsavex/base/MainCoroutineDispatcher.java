package com.welsavex.base;

/** The main-thread dispatcher; alternate is the one it falls back to, if any. */
public final class MainCoroutineDispatcher implements DelaySource {
    public MainCoroutineDispatcher alternate;
}
