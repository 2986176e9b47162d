package com.welsavex.base;

/**
 * Stand-in for an ads SDK internal: a timing entry that TimingTracker records. It has no members.
 */
public final class TimingEntry {
}
