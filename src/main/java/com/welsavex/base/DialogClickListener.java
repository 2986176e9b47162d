package com.welsavex.base;

import android.content.DialogInterface;

import com.welsavex.tts.activity.WebActivity;

/**
 * OK of WebActivity's stop prompt (kind 2): stops the reading, then runs the action that asked.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final WebActivity activity;
    public final int kind;
    public final SaveMode action;

    public DialogClickListener(WebActivity activity, int kind, SaveMode action) {
        this.activity = activity;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TtsManager.getInstance().stop();
        activity.updatePlayState(PlayState.IDLE);
        WebActivity.runAction(activity, action);
    }
}
