package com.welsavex.base;

/** The registry data loaders are made for. */
public final class LoaderRegistry {
}
