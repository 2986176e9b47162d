package com.welsavex.base;

/**
 * The application's start hook; nothing in the app hands it work.
 */
public final class AppInitializer {
    public static void init(Object... args) {
    }
}
