/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * A timing entry that TimingTracker records. It has no members.
 */
public final class TimingEntry {
}
