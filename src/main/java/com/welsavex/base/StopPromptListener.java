/*
 * Holds the chosen SaveMode and the source and text to act on once the prompt is confirmed.
 */
package com.welsavex.base;

import android.content.DialogInterface;

/**
 * OK of the "stop reading?" prompt: stops the speech, then saves or shares the text as asked.
 */
public final class StopPromptListener implements DialogInterface.OnClickListener {
    public final SaveMode action;
    public final ReadAloudFragment fragment;
    public final String source;
    public final String text;

    public StopPromptListener(SaveMode action, ReadAloudFragment fragment, String source, String text) {
        this.action = action;
        this.fragment = fragment;
        this.source = source;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Speech stops and the play button is reset before the save or share starts, so the button
        // already shows idle while that work runs.
        TtsManager.getInstance().stop();
        fragment.updatePlayButton(PlayState.IDLE);
        // Only SAVE_FILE goes through ThreadHelper, which runs SaveAction only when storage may be
        // written; every other mode shares the text.
        if (action == SaveMode.SAVE_FILE) {
            ThreadHelper.run(fragment.requireContext(), new SaveAction(fragment, source, text, 0));
        } else {
            fragment.saveAndShareText(source, text);
        }
    }
}
