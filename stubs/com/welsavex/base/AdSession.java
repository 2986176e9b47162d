/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

/** An ad session; its id tags each event forwarded for it. */
public final class AdSession {
    public long id;
}
