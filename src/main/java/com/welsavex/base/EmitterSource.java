package com.welsavex.base;

/**
 * Produces the one result of a task through its emitter.
 */
public interface EmitterSource {
    void subscribe(ResultEmitter emitter) throws Throwable;
}
