package com.welsavex.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The end of a lifecycle scope: tells its subscriber when the owner's lifecycle reaches the end
 * event.
 */
public final class ScopeSource implements LifecycleEventObserver {
    public final LifecycleOwner owner;
    public final Lifecycle.Event end;
    public Runnable onEnd;

    public ScopeSource(LifecycleOwner owner, Lifecycle.Event end) {
        this.owner = owner;
        this.end = end;
    }

    public void subscribe(Runnable onEnd) {
        this.onEnd = onEnd;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == end) {
            source.getLifecycle().removeObserver(this);
            onEnd.run();
        }
    }
}
