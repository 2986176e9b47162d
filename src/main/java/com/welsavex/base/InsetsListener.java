package com.welsavex.base;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.welsavex.tts.activity.AboutActivity;

/**
 * Edge to edge for the About page: the header is padded below the status bar and the list above
 * the navigation bar. A tall (button) navigation bar gets the default handling and marks the
 * activity expanded; after that, a gesture bar is passed on with a bottom inset of 0.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final AboutActivity activity;
    public final View decorView;
    public final AppBarLayout appBarLayout;
    public final int listPaddingBottom;

    public InsetsListener(AboutActivity activity, View decorView, AppBarLayout appBarLayout, int listPaddingBottom) {
        this.activity = activity;
        this.decorView = decorView;
        this.appBarLayout = appBarLayout;
        this.listPaddingBottom = listPaddingBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        boolean gestureBar = navigationBar.bottom <= 20 * activity.getResources().getDisplayMetrics().density;
        if (!gestureBar) {
            ViewCompat.onApplyWindowInsets(decorView, insets);
            activity.expanded = true;
        } else if (activity.expanded) {
            ViewCompat.onApplyWindowInsets(decorView, new WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.navigationBars(),
                            Insets.of(navigationBar.left, navigationBar.top, navigationBar.right, 0))
                    .build());
        }
        decorView.setPadding(insets.getSystemWindowInsetLeft(), decorView.getPaddingTop(),
                insets.getSystemWindowInsetRight(), decorView.getPaddingBottom());
        appBarLayout.setPadding(appBarLayout.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
        activity.listView.setPadding(activity.listView.getPaddingLeft(), activity.listView.getPaddingTop(),
                activity.listView.getPaddingRight(), listPaddingBottom + navigationBar.bottom);
        return insets;
    }
}
