package com.welsavex.base;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Platform window insets behind a WindowInsetsCompat host. Before API 28 there is no display
 * cutout: consuming it gives the host back unchanged and there is none to get.
 */
public class WindowInsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets insets;
    public Insets consumed;

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return host;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }
}
