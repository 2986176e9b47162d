/*
 * Mutable holder for one long sample number, starting at zero.
 */
package com.welsavex.base;

public final class SampleHolder {
    public long sampleNumber;
}
