package com.welsavex.base;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 page-change callback.
 */
public abstract class Callback extends ViewPager2.OnPageChangeCallback {
}
