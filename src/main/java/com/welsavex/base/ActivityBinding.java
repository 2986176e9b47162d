/*
 * Holds four views of the main screen: the root, the toolbar, the page pager and the bottom
 * navigation. Each is set once in the constructor and never reassigned.
 */
package com.welsavex.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * MainActivity's views (layout main_activity).
 */
public final class ActivityBinding {
    public final View root;
    public final Toolbar toolbar;
    public final ViewPager2 pager;
    public final BottomNavigationView navigation;

    public ActivityBinding(View root, Toolbar toolbar, ViewPager2 pager, BottomNavigationView navigation) {
        this.root = root;
        this.toolbar = toolbar;
        this.pager = pager;
        this.navigation = navigation;
    }
}
