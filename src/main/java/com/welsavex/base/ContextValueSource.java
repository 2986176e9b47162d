package com.welsavex.base;

/** Gives a value made from a context. */
public interface ContextValueSource {
    Object zza_4();
}
