package com.welsavex.base;

import android.content.res.Resources;

public final class Dimens {
    /**
     * dp to whole pixels at the display's density.
     */
    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
