package com.welsavex.base;

/** Loads data for a loader registry. */
public interface DataLoader {
}
