package com.welsavex.base;

/** Makes the data loader for a loader registry. */
public interface LoaderFactory {
    DataLoader createHandler(LoaderRegistry registry);
}
