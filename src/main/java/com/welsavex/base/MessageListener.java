package com.welsavex.base;

/**
 * Marker of the screens that show the engine's results.
 */
public interface MessageListener {
}
