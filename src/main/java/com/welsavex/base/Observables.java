package com.welsavex.base;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class Observables {
    /**
     * With false the window draws behind the system bars and its views get the insets.
     */
    public static void fitSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
