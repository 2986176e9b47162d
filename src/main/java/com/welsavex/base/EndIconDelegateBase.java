package com.welsavex.base;

/**
 * Manages the end icon of one host; clearEndIcon undoes what the delegate set up.
 */
public abstract class EndIconDelegateBase {
    public final EndIconHost host;

    public EndIconDelegateBase(EndIconHost host) {
        this.host = host;
    }

    public void clearEndIcon() {
    }
}
