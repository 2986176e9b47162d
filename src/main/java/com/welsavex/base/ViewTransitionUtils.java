/*
 * Static wrapper that sets a view's visibility through View.setTransitionVisibility.
 */
package com.welsavex.base;

import android.view.View;

public abstract class ViewTransitionUtils {
    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
