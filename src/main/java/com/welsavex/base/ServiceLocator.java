package com.welsavex.base;

/**
 * A singleton read before each App Center event; it holds no service.
 */
public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public Object value;
}
