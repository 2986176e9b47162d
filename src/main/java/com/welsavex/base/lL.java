package com.welsavex.base;

import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A Toolbar as an action bar's view. b holds the display flags: 1 use logo, 2 show home, 4 home
 * as up (navigation icon), 8 show title.
 */
public final class lL {
    public final Toolbar a;
    public int b;
    /** True when the title was set on the toolbar itself; window titles then leave it alone. */
    public boolean g;
    public CharSequence h;
    public Window.Callback k;
    public final Drawable navigationIcon;

    public lL(Toolbar toolbar, boolean style) {
        a = toolbar;
        h = toolbar.getTitle();
        g = h != null;
        navigationIcon = toolbar.getNavigationIcon();
        b = 8 | 2 | 1 | (navigationIcon != null ? 4 : 0);
    }

    /**
     * Sets the display flags; a change of bit 4 shows or hides the navigation icon, of bit 8 the
     * title.
     */
    public void a(int options) {
        int changed = b ^ options;
        b = options;
        if ((changed & 4) != 0) {
            a.setNavigationIcon((options & 4) != 0 ? navigationIcon : null);
        }
        if ((changed & 8) != 0) {
            a.setTitle((options & 8) != 0 ? h : null);
        }
    }
}
