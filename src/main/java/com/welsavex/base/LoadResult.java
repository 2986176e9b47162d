package com.welsavex.base;

/** The result of a load. */
public final class LoadResult {
}
