/*
 * Static helpers that forward each call straight to the matching TextView getter or setter for
 * hyphenation frequency, line-break strategy and compound-drawable tint, with no checks or
 * conversion.
 */
package com.welsavex.base;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

/**
 * Abstract only to prevent instances; every member is static.
 */
public abstract class TextViewHelper {
    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }

    /**
     * Takes one of the Layout.HYPHENATION_FREQUENCY_* constants.
     */
    public static void setHyphenationFrequency(TextView textView, int hyphenationFrequency) {
        textView.setHyphenationFrequency(hyphenationFrequency);
    }

    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    /**
     * Takes one of the Layout.BREAK_STRATEGY_* constants.
     */
    public static void setBreakStrategy(TextView textView, int breakStrategy) {
        textView.setBreakStrategy(breakStrategy);
    }

    public static void setCompoundDrawableTintList(TextView textView, ColorStateList tintList) {
        textView.setCompoundDrawableTintList(tintList);
    }

    public static ColorStateList getCompoundDrawableTintList(TextView textView) {
        return textView.getCompoundDrawableTintList();
    }

    /**
     * A null mode is passed through to TextView unchanged.
     */
    public static void setCompoundDrawableTintMode(TextView textView, PorterDuff.Mode tintMode) {
        textView.setCompoundDrawableTintMode(tintMode);
    }

    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView textView) {
        return textView.getCompoundDrawableTintMode();
    }
}
