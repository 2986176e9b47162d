/*
 * Mutable holder for a scale factor and an integer width and height.
 */
package com.welsavex.base;

public final class LayoutMetrics {
    public float scale;
    public int width;
    public int height;
}
