package com.welsavex.base;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class Observables {
    /** Binds work to the scope: what the wrapper's scope ends is disposed with it. */
    public static ObservableWrapper autoDispose(ScopeSource scope) {
        return new ObservableWrapper(scope);
    }

    /**
     * With false the window draws behind the system bars and its views get the insets.
     */
    public static void fitSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
