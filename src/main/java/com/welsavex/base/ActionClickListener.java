package com.welsavex.base;

import android.view.View;

import com.welsavex.tts.activity.WebActivity;

/**
 * A WebActivity action button: kind 0 saves the page's text as audio, 1 saves and shares it, 2
 * speaks it. Clicks within 500 ms of the last accepted one are dropped.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ClickTimer clickTimer;
    public final WebActivity activity;
    public final int kind;

    public ActionClickListener(ClickTimer clickTimer, WebActivity activity, int kind) {
        this.clickTimer = clickTimer;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (clickTimer.accept()) {
            switch (kind) {
                case 0:
                    WebActivity.runAction(activity, SaveMode.SAVE_FILE);
                    return;
                case 1:
                    WebActivity.runAction(activity, SaveMode.SAVE_FILE_AND_SHARE);
                    return;
                default:
                    WebActivity.runAction(activity, SaveMode.SPEAK);
            }
        }
    }
}
