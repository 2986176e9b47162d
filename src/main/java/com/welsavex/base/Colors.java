/*
 * Turns a color resource id into its color value through ContextCompat.getColor.
 */
package com.welsavex.base;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class Colors {
    public static int get(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
