/*
 * An abstract base whose constructor ignores its kind argument; it declares no members.
 */
package com.welsavex.base;

public abstract class TtsEngine {
    protected TtsEngine(int kind) {
    }
}
