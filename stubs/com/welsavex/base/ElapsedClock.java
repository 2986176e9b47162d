package com.welsavex.base;

/**
 * Stand-in for the ads SDK's clock, which CoreUtils.logEvent fetches from the SDK before it
 * reads SystemClock.elapsedRealtime itself. It has no members.
 */
public final class ElapsedClock {
}
