/*
 * An ActivityResultLauncher that forwards to whatever launcher the reference holds at call time,
 * so it can be handed out before registration fills the reference.
 */
package com.welsavex.base;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Launches through the launcher that a {@link LauncherRegistration} put in the reference.
 */
public final class ResultLauncher extends ActivityResultLauncher {
    public final AtomicReference reference;

    public ResultLauncher(AtomicReference reference) {
        this.reference = reference;
    }

    /**
     * Throws while the reference is empty, that is, before it has been filled or after unregister.
     */
    private ActivityResultLauncher delegate() {
        ActivityResultLauncher launcher = (ActivityResultLauncher) reference.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        return launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        delegate().launch(input, options);
    }

    @Override
    public void unregister() {
        // getAndSet clears the reference atomically, so repeated or concurrent unregister calls
        // unregister the delegate at most once.
        ActivityResultLauncher launcher = (ActivityResultLauncher) reference.getAndSet(null);
        if (launcher != null) {
            launcher.unregister();
        }
    }

    @Override
    public ActivityResultContract getContract() {
        return delegate().getContract();
    }
}
