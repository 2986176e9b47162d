/*
 * Callback taking a message's integer type and its untyped payload.
 */
package com.welsavex.base;

public interface MessageHandler {
    void handleMessage(int messageType, Object message);
}
