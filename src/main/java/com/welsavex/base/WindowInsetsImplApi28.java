/*
 * Adds display-cutout handling on top of WindowInsetsImpl, reading the platform WindowInsets held
 * in its insets field and turning results back into androidx types.
 */
package com.welsavex.base;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public class WindowInsetsImplApi28 extends WindowInsetsImpl {
    public WindowInsetsImplApi28(WindowInsetsCompat windowInsetsCompat,
                                 WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // The platform returns new insets with the cutout consumed, and they are wrapped as a
        // fresh WindowInsetsCompat.
        return WindowInsetsCompat.toWindowInsetsCompat(
                insets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = insets.getDisplayCutout();
        // With no cutout it returns null without any conversion; otherwise it wraps the whole
        // insets and reads the cutout from that wrapper.
        return displayCutout == null ? null
                : WindowInsetsCompat.toWindowInsetsCompat(insets).getDisplayCutout();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsImplApi28)) return false;
        WindowInsetsImplApi28 that = (WindowInsetsImplApi28) o;
        // Equality needs matching insets and consumed values. hashCode uses only insets, which
        // stays consistent because equal objects have equal insets.
        return Objects.equals(insets, that.insets)
                && Objects.equals(consumed, that.consumed);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
