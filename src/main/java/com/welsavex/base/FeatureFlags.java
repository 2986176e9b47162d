package com.welsavex.base;

import android.content.Context;

public final class FeatureFlags {
    /** Stand-in: what the ad SDK resets here isn't in the files, and no ad state is kept here. */
    public static void reset(Context context) {
    }
}
