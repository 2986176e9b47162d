/*
 * A single-method interface for starting an intent under a request code.
 */
package com.welsavex.base;

import android.content.Intent;

public interface ActivityLauncher {
    void startActivityForResultOrFallback(Intent intent, int requestCode);
}
