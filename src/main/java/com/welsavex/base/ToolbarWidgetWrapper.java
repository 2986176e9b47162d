package com.welsavex.base;

import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * A Toolbar as an action bar's view, with its display flags (ActionBar.DISPLAY_*).
 */
public final class ToolbarWidgetWrapper {
    public final Toolbar toolbar;
    public int displayOptions;
    /** True when the title was set on the toolbar itself; window titles then leave it alone. */
    public boolean titleSet;
    public CharSequence title;
    public Window.Callback windowCallback;
    public final Drawable navigationIcon;

    public ToolbarWidgetWrapper(Toolbar toolbar, boolean style) {
        this.toolbar = toolbar;
        title = toolbar.getTitle();
        titleSet = title != null;
        navigationIcon = toolbar.getNavigationIcon();
        displayOptions = ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME
                | ActionBar.DISPLAY_USE_LOGO
                | (navigationIcon != null ? ActionBar.DISPLAY_HOME_AS_UP : 0);
    }

    /**
     * Sets the display flags; a change of DISPLAY_HOME_AS_UP shows or hides the navigation icon,
     * of DISPLAY_SHOW_TITLE the title.
     */
    public void setDisplayOptions(int options) {
        int changed = displayOptions ^ options;
        displayOptions = options;
        if ((changed & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            toolbar.setNavigationIcon(
                    (options & ActionBar.DISPLAY_HOME_AS_UP) != 0 ? navigationIcon : null);
        }
        if ((changed & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            toolbar.setTitle((options & ActionBar.DISPLAY_SHOW_TITLE) != 0 ? title : null);
        }
    }
}
