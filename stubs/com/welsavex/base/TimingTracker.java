/* Stand-in for the ads SDK's timing tracker (not rebuilt here). */
package com.welsavex.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the last elapsed time given for each label. Nothing is sent anywhere.
 */
public final class TimingTracker {
    public final Map<String, Long> times = new LinkedHashMap<>();

    public void record(TimingEntry entry, long elapsedMs, String... labels) {
        for (String label : labels) {
            times.put(label, elapsedMs);
        }
    }
}
