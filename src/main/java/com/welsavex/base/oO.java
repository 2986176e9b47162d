package com.welsavex.base;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class oO {
    public static final WeakHashMap a = new WeakHashMap();

    /**
     * Sets the title that accessibility services announce for the view's pane.
     */
    public static void n(View view, CharSequence title) {
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
