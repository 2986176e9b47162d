package com.welsavex.base;

/** Resolves the registry that services are built with. */
public interface Container {
    Registry resolve();
}
