package com.welsavex.base;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The clear-text dialog's buttons: kind 0 clears the Read page's text, kind 1 also stops the
 * dialog from being asked again ("stop_the_alert").
 */
public final class ClickAction implements DialogInterface.OnClickListener {
    public final ReadAloudFragment fragment;
    public final int kind;

    public ClickAction(ReadAloudFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            PrefsProvider.getInstance("").preferences.edit().putBoolean("stop_the_alert", true).apply();
        }
        ((AppCompatEditText) fragment.binding.textInput).setText(null);
    }
}
