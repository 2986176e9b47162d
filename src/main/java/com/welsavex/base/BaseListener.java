/*
 * Gives empty default callbacks for item, add, ready, removal, clear and enabled-state events, so
 * subclasses override only what they use. shouldFilter returns false, filtering nothing, unless
 * overridden.
 */
package com.welsavex.base;

public abstract class BaseListener {
    public void onItem(QueuedItem item, String str, final int i) {
    }

    public void onCleared(final String str) {
    }

    public boolean shouldFilter(final QueuedItem item) {
        return false;
    }

    public void onAdded(String str, ItemCallback callback, long j) {
    }

    public void onItemReady(QueuedItem item) {
    }

    public void onEnabledChanged(boolean z) {
    }

    public void onRemoved(String str) {
    }
}
