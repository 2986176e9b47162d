package com.welsavex.base;

/**
 * Observer of {@link TextToSpeechManager}: the speech batch, the save task and the share task.
 */
public interface DataListener {
    void onSpeechStateChanged(SpeechBatch batch);

    void onFileSaveStateChanged(AudioFileTask task);

    void onShareStateChanged(AudioFileTask task);
}
