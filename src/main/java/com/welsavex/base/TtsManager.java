package com.welsavex.base;

import kotlin.Lazy;

/**
 * Companion of {@link TextToSpeechManager}: gives the one engine manager of the app.
 */
public final class TtsManager {
    public static TextToSpeechManager getInstance() {
        return (TextToSpeechManager) ((Lazy) TextToSpeechManager.LOCK).getValue();
    }
}
