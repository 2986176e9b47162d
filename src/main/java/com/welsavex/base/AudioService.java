/*
 * Keeps the Registry it is given in a final field and does nothing else.
 */
package com.welsavex.base;

public final class AudioService {
    public final Registry registry;

    public AudioService(Registry registry) {
        this.registry = registry;
    }
}
