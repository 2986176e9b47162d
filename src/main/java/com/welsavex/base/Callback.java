package com.welsavex.base;

import androidx.viewpager2.widget.ViewPager2;

public abstract class Callback extends ViewPager2.OnPageChangeCallback {
}
