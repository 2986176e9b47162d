/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import com.google.android.gms.ads.internal.client.zzed;

/** An ad that may play video: its video controller, or null when it has none. */
public interface AdVideoHost {
    zzed getVideoController();
}
