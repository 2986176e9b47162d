package com.welsavex.base;

/**
 * The views of an inflated layout.
 */
public interface Binding {
}
