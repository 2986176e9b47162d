/*
 * Keeps a Registry and a Config in final fields and has no behaviour of its own.
 */
package com.welsavex.base;

public final class SessionService {
    public final Registry registry;
    public final Config config;

    public SessionService(Registry registry, Config config) {
        this.registry = registry;
        this.config = config;
    }
}
