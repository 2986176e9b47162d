/*
 * Holds the Options and Registry passed to its constructor in final fields.
 */
package com.welsavex.base;

public final class ResultService {
    public final Options options;
    public final Registry registry;

    public ResultService(Options options, Registry registry) {
        this.options = options;
        this.registry = registry;
    }
}
