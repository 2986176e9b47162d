/*
 * Fixes the TtsEngine constructor argument to 0 for every subclass.
 */
package com.welsavex.base;

public abstract class BaseRequest extends TtsEngine {
    protected BaseRequest() {
        super(0);
    }
}
