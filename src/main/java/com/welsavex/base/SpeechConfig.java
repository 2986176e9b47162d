package com.welsavex.base;

/**
 * Read before each speech action; it holds no setting.
 */
public final class SpeechConfig {
    public static final Object instance = new Object();
}
