/*
 * After each edit of the Read page's text, sets the play button from the TTS manager's state:
 * START while it is busy, otherwise IDLE.
 */
package com.welsavex.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the Read page's play button label in step with its text (kind 0).
 */
public final class EditTextWatcher implements TextWatcher {
    public final int kind;
    public final ReadAloudFragment fragment;

    public EditTextWatcher(int kind, ReadAloudFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Only the finished edit matters, so this callback and the next one do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updatePlayButton(TtsManager.getInstance().isBusy() ? PlayState.START : PlayState.IDLE);
    }
}
