/*
 * Forwards video start, pause and end events to the owner's video controller. Each callback asks
 * the owner for its controller and then asks the controller, through zzi, for the object that
 * receives the event. If either step yields null, or fetching that object throws RemoteException,
 * the event is dropped without a log entry. Only the final forwarding call logs its
 * RemoteException. The three methods differ only in which method they call at the end: zze for
 * end, zzg for pause, zzi for start.
 */
package com.welsavex.base;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.ads.internal.client.zzeg;
import com.google.android.gms.ads.internal.util.client.zzo;

public final class VideoEventForwarder extends VideoController.VideoLifecycleCallbacks {
    public final AdVideoHost owner;

    public VideoEventForwarder(AdVideoHost owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
    public final void onVideoEnd() {
        // Stays null when the owner has no controller or the lookup fails, which skips forwarding.
        zzeg zzeg = null;
        zzed i = this.owner.getVideoController();
        if (i != null) {
            try {
                zzeg = i.zzi();
            } catch (RemoteException unused) {
            }
        }
        if (zzeg != null) {
            try {
                zzeg.zze();
            } catch (RemoteException e) {
                // A failure here is logged and not rethrown, so the video callback returns
                // normally.
                zzo.zzk("Unable to call onVideoEnd()", e);
            }
        }
    }

    @Override // com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
    public final void onVideoPause() {
        // Follows the same lookup as onVideoEnd, with zzg as the forwarded call.
        zzeg zzeg = null;
        zzed i = this.owner.getVideoController();
        if (i != null) {
            try {
                zzeg = i.zzi();
            } catch (RemoteException unused) {
            }
        }
        if (zzeg != null) {
            try {
                zzeg.zzg();
            } catch (RemoteException e) {
                zzo.zzk("Unable to call onVideoEnd()", e);
            }
        }
    }

    @Override // com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
    public final void onVideoStart() {
        // Follows the same lookup as onVideoEnd, with zzi as the forwarded call.
        zzeg zzeg = null;
        zzed i = this.owner.getVideoController();
        if (i != null) {
            try {
                zzeg = i.zzi();
            } catch (RemoteException unused) {
            }
        }
        if (zzeg != null) {
            try {
                zzeg.zzi();
            } catch (RemoteException e) {
                zzo.zzk("Unable to call onVideoEnd()", e);
            }
        }
    }
}
