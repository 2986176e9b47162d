package com.welsavex.base;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A posted step, picked by kind: 7 puts the Read page's cursor after its text.
 */
public final class Runner implements Runnable {
    public final int kind;
    public final Object target;

    public Runner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                AppCompatEditText input = (AppCompatEditText) ((ReadAloudFragment) target).binding.textInput;
                input.setSelection(input.length());
                return;
            }
            default:
                return;
        }
    }
}
