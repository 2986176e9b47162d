/*
 * Bridges the platform OnReceiveContentListener to an androidx-style receiver. Incoming
 * ContentInfo is converted to ContentInfoCompat and handled by the wrapped listener, and whatever
 * it leaves unconsumed is converted back for the platform.
 */
package com.welsavex.base;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
    /**
     * Content listener
     */
    public final ContentListener listener;

    /**
     * Content listener constructor
     *
     * @param listener Content listener
     */
    public ContentReceiverAdapter(ContentListener listener) {
        this.listener = listener;
    }

    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ContentInfoCompat payload = ContentInfoCompat.toContentInfoCompat(contentInfo);
        // The listener must also be a ContentReceiver, or this cast throws ClassCastException on
        // the first content received.
        ContentReceiver receiver = (ContentReceiver) listener;
        ContentInfoCompat remaining = receiver.onReceiveContent(view, payload);
        // A null result means the receiver consumed everything.
        if (remaining == null) {
            return null;
        }
        // Identity check: if the receiver handed back the same object, nothing was consumed, so
        // the original platform object is returned instead of a re-converted copy.
        if (remaining == payload) {
            return contentInfo;
        }
        ContentInfo platform = remaining.toContentInfo();
        Objects.requireNonNull(platform);
        return platform;
    }
}
