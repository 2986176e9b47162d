/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

/** Receives ad events as JSON. */
public interface AdListenerProxy {
    void zzb(String eventJson);
}
