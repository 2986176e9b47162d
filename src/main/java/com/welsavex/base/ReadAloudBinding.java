/*
 * Immutable holder of the Read page's root layout and the clear, play, save and share views plus
 * the text input, as the caller passes them.
 */
package com.welsavex.base;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The Read page's views (layout main_fragment).
 */
public final class ReadAloudBinding {
    public final ConstraintLayout root;
    public final View clear_btn;
    /**
     * Stored as a plain View; callers such as Runner cast it to AppCompatEditText.
     */
    public final View textInput;
    public final View play_btn;
    public final View save_btn;
    public final View share_btn;

    public ReadAloudBinding(ConstraintLayout root, View clear_btn, View textInput, View play_btn, View save_btn,
            View share_btn) {
        this.root = root;
        this.clear_btn = clear_btn;
        this.textInput = textInput;
        this.play_btn = play_btn;
        this.save_btn = save_btn;
        this.share_btn = share_btn;
    }
}
