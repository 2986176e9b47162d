/* Stand-in: the interstitial of the ads SDK, which is not rebuilt here. It shows nothing. */
package com.welsavex.base;

import android.app.Activity;

/**
 * The Read page's interstitial. show() displays nothing, counts the call and reports that it
 * showed.
 */
public final class AdController {
    public int shows;

    public AdController(Activity activity) {
    }

    public boolean show() {
        shows++;
        return true;
    }
}
