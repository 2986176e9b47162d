package com.welsavex.base;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

public final class ViewTintHelper {
    /**
     * Logs an error when the view's context has no AppCompat theme.
     */
    public static void check(Context context, View view) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
