/*
 * Static pass-throughs to platform calls from API 29: saving styleable attribute data for layout
 * inspection on a ViewPager2 and a CoordinatorLayout, creating a predefined vibration effect, and
 * copying between file descriptors.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.FileUtils;
import android.os.VibrationEffect;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welsavex.tts.texttospeech.readaloud.R;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class ViewAttributeHelper {
    /**
     * Passes 0 for both the default style attribute and the default style resource.
     */
    public static void saveViewPagerAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static VibrationEffect createClickEffect() {
        return VibrationEffect.createPredefined(2);
    }

    /**
     * Passes coordinatorLayoutStyle as the default style attribute, unlike the ViewPager2 variant,
     * which passes 0.
     */
    public static void saveCoordinatorAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    /**
     * Discards the byte count that FileUtils.copy returns; read or write errors surface only as
     * IOException.
     */
    public static void copyFile(FileDescriptor fileDescriptor, FileDescriptor fileDescriptor2) throws IOException {
        FileUtils.copy(fileDescriptor, fileDescriptor2);
    }
}
