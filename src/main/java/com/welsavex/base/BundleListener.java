package com.welsavex.base;

import android.os.Bundle;

/** Receives a session's extras. */
public interface BundleListener {
    void onBundleReceived(String sessionId, Bundle bundle);
}
