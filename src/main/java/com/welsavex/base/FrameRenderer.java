/*
 * Carries one int index, fixed in the constructor, and registers as both a FrameCallback and a
 * MessageHandler.
 */
package com.welsavex.base;

import android.media.MediaFormat;

public final class FrameRenderer implements FrameCallback, MessageHandler {
    public final int index;

    public FrameRenderer(int index) {
        // The index is final, so it never changes after this assignment.
        this.index = index;
    }

    private final void releaseFrame(long presentationTimeUs, long releaseTimeNs, FrameBuffer frameBuffer, MediaFormat format) {}

    private final void dropFrame(long presentationTimeUs, long releaseTimeNs, FrameBuffer frameBuffer, MediaFormat format) {}

    @Override
    public final void renderFrame(long presentationTimeUs, long releaseTimeNs, FrameBuffer frameBuffer, MediaFormat mediaFormat) {
        int index = this.index;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        throw null;
    }
}
