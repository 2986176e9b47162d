/*
 * Holds the registry and preferences it is built with, each set once.
 */
package com.welsavex.base;

public final class ChannelService {
    public final Registry registry;
    public final Preferences preferences;

    public ChannelService(Registry registry, Preferences preferences) {
        this.registry = registry;
        this.preferences = preferences;
    }
}
