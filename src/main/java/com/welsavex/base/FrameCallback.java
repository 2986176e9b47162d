/*
 * Receives one decoded frame with its presentation time, release time and format.
 */
package com.welsavex.base;

import android.media.MediaFormat;

public interface FrameCallback {
    void renderFrame(long presentationTimeUs, long releaseTimeNs, FrameBuffer frameBuffer, MediaFormat format);
}
