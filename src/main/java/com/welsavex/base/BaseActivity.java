package com.welsavex.base;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;

/**
 * The screens' base: an AppCompat activity whose toolbar is the action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public void setActionBarToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }

    /**
     * Draws the screen behind the system bars: the status bar's height goes to the toolbar's top
     * padding and the navigation bar's to the content's bottom padding. The int is unused.
     */
    public static void setupLayout(Activity activity, Toolbar toolbar, ViewGroup content, int flags) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        int toolbarTop = toolbar.getPaddingTop();
        int contentBottom = content.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbarTop + bars.top,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    contentBottom + bars.bottom);
            return insets;
        });
    }
}
