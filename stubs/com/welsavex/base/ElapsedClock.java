/* Stand-in for the ads SDK's clock (not rebuilt here). */
package com.welsavex.base;

/**
 * The clock CoreUtils.logEvent fetches from the SDK before it reads SystemClock.elapsedRealtime
 * itself. It has no members.
 */
public final class ElapsedClock {
}
