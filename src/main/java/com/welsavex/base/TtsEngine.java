package com.welsavex.base;

public abstract class TtsEngine {
    public final int kind;

    protected TtsEngine(int kind) {
        this.kind = kind;
    }
}
