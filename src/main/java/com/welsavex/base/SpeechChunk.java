package com.welsavex.base;

/**
 * One queued utterance of a speech batch.
 */
public final class SpeechChunk {
    public String id;
    public String text;
}
