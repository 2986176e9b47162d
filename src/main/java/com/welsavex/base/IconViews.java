package com.welsavex.base;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public final class IconViews {
    /**
     * Clickable and pressable while the icon has a click listener, long-clickable while it has a
     * long-click listener; focusable and important for accessibility if either.
     */
    public static void setIconClickable(CheckableImageButton iconView, View.OnLongClickListener longClickListener) {
        boolean clickable = iconView.hasOnClickListeners();
        boolean longClickable = longClickListener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        iconView.setImportantForAccessibility(focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
