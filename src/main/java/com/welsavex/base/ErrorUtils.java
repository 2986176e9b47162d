package com.welsavex.base;

/**
 * Item class of the About list's contributor rows (bound by AboutItemAdapter kind 0).
 */
public final class ErrorUtils {
}
