package com.welsavex.base;

/**
 * The application context holder under its other name: getContext() is AppContext's.
 */
public final class ContextHolder extends AppContext {
}
