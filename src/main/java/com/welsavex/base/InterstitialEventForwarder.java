/*
 * Turns ad callbacks into AdEvent records tagged "interstitial" and stamped with the session's id.
 * Load failures, loads, opens and closes go through the event sink's dispatch. Clicks skip
 * dispatch: the event is serialized to JSON and handed straight to the sink's listener. zzh, zzk
 * and zzg ignore their calls.
 */
package com.welsavex.base;

import com.google.android.gms.ads.internal.client.zzbj;
import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialEventForwarder extends zzbj {
    public final EventSink eventSink;
    public final AdSession session;

    public InterstitialEventForwarder(AdSession session, EventSink eventSink) {
        this.eventSink = eventSink;
        this.session = session;
    }

    @Override
    public final void zze(int error) {
        // The id is read from the session on each callback, so events carry the session's id at
        // that moment rather than one captured at construction.
        long l = session.id;
        AdEvent event = new AdEvent("interstitial");
        event.id = l;
        event.eventName = "onAdFailedToLoad";
        event.errorCode = error;
        eventSink.dispatch(event);
    }

    @Override
    public final void zzf(zze error) {
        long l = session.id;
        // The error code comes from the error object's zza field, so this event has the same shape
        // as the one from the int-only failure callback above.
        int error1 = error.zza;
        AdEvent event = new AdEvent("interstitial");
        event.id = l;
        event.eventName = "onAdFailedToLoad";
        event.errorCode = error1;
        eventSink.dispatch(event);
    }

    @Override
    public final void zzi() {
        long l = session.id;
        AdEvent event = new AdEvent("interstitial");
        event.id = l;
        event.eventName = "onAdLoaded";
        eventSink.dispatch(event);
    }

    @Override
    public final void zzh() {
    }

    @Override
    public final void zzk() {
    }

    @Override
    public final void zzd() {
        long l = session.id;
        AdEvent event = new AdEvent("interstitial");
        event.id = l;
        event.eventName = "onAdClosed";
        eventSink.dispatch(event);
    }

    @Override
    public final void zzc() {
        long l = session.id;
        AdEvent event = new AdEvent("interstitial");
        event.id = l;
        event.eventName = "onAdClicked";
        String json = AdEvent.serialize(event);
        // The cast throws ClassCastException if the sink's listener is any other type.
        AdListenerProxy listener = (AdListenerProxy) eventSink.listener;
        listener.zzb(json);
    }

    @Override
    public final void zzj() {
        long l = session.id;
        AdEvent event = new AdEvent("interstitial");
        event.id = l;
        event.eventName = "onAdOpened";
        eventSink.dispatch(event);
    }

    @Override
    public final void zzg() {
    }
}
