package com.welsavex.base;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer picked by kind: 5 creates the engine manager.
 */
public final class Factory implements Function0 {
    public Factory(int kind) {
    }

    @Override
    public final Object invoke() {
        return new TextToSpeechManager();
    }
}
