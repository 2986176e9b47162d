package com.welsavex.base;

/**
 * Item class of the About list's card rows (bound by AboutViewBinder kind 0).
 */
public final class CornerStyle {
}
