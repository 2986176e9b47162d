/*
 * Merges every bundle received through onBundleReceived into one Bundle and, after each merge,
 * dispatches Notification(11) to the listener set.
 */
package com.welsavex.base;

import android.os.Bundle;

import java.util.Set;

public final class ExtrasAccumulator extends ListenerSet implements BundleListener {

    public final Bundle bundle = new Bundle();

    public ExtrasAccumulator(Set listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onBundleReceived(String sessionId, Bundle bundle) {
        // putAll overwrites keys that are already present, so the latest value for a key wins;
        // synchronization keeps merges from interleaving.
        this.bundle.putAll(bundle);
        dispatch(new Notification(11));
    }

}
