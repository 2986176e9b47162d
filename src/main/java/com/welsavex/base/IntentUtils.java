/*
 * Checks whether an intent can be started by asking the package manager for matching activities.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class IntentUtils {
    /**
     * True when some activity takes the intent.
     */
    public static boolean isResolvable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
