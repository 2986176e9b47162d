package com.welsavex.base;

import androidx.appcompat.widget.AppCompatEditText;

import com.welsavex.tts.activity.UrlEditTextActivity;
import com.welsavex.tts.activity.WebActivity;

/**
 * A posted step, picked by kind: 7 puts the Read page's cursor after its text, 13 the URL
 * screen's after its address; 15 shows the web page's address as its title.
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
            case 13: {
                AppCompatEditText input = ((UrlEditTextActivity) target).urlEditText;
                input.setSelection(input.length());
                return;
            }
            case 15: {
                WebActivity activity = (WebActivity) target;
                activity.toolbar.setTitle(activity.data);
                return;
            }
            default:
                return;
        }
    }
}
