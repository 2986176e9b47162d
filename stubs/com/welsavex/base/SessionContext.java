/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import java.util.HashMap;

/** What a measurement session is started with: its resources by name. */
public final class SessionContext {
    public final HashMap resourceMap = new HashMap();
}
