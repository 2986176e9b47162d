package com.welsavex.base;

/**
 * Ad role (a stand-in of the ad SDK plumbing): hands each ad event, as JSON, to its listener (an
 * AdListenerProxy), if it has one.
 */
public final class EventSink {
    public Object listener;

    public EventSink() {
    }

    public void dispatch(AdEvent event) {
        if (listener != null) {
            ((AdListenerProxy) listener).zzb(AdEvent.serialize(event));
        }
    }
}
