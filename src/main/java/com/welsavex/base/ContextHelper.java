package com.welsavex.base;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
