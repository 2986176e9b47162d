package com.welsavex.base;

import java.util.List;

/**
 * The chunks queued by one speak call.
 */
public final class SpeechBatch {
    public List chunks;
    public PlayState state;
}
